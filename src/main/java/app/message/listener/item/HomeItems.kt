package app.message.listener.item

import com.calsavan.comic.mvvm.model.bean.Recommend

/** A home recommendation card; type 1 is a card of the VIP page. */
open class CardItem(val recommend: Recommend, val type: Int)

class Style1Item @JvmOverloads constructor(recommend: Recommend, type: Int = 0) : CardItem(recommend, type)
class Style2Item @JvmOverloads constructor(recommend: Recommend, type: Int = 0) : CardItem(recommend, type)
class Style3Item @JvmOverloads constructor(recommend: Recommend, type: Int = 0) : CardItem(recommend, type)
class Style4Item @JvmOverloads constructor(recommend: Recommend, type: Int = 0) : CardItem(recommend, type)
class Style5Item(recommend: Recommend) : CardItem(recommend, 0)
class Style7Item @JvmOverloads constructor(recommend: Recommend, type: Int = 0) : CardItem(recommend, type)
class Style8Item(recommend: Recommend) : CardItem(recommend, 0)

/** The line closing the list. */
class TitleItem(val title: String)
