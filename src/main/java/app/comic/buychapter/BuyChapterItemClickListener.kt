package app.comic.buychapter

import android.view.View
import app.base.adapter.BaseMessageAdapter
import app.ui.binding.ConstraintDetailBinding
import com.calsavan.comic.mvvm.model.bean.PayItem

/** A tap on a pay item of the chapter-buy sheet selects it. */
class BuyChapterItemClickListener(private val buyDialog: BuyChapterDialog) : BaseMessageAdapter.OnItemClickListener<ConstraintDetailBinding, PayItem> {
    override fun onItemClick(view: View?, binding: ConstraintDetailBinding, data: PayItem, position: Int) {
        buyDialog.adapter.selectItem(position)
    }
}
