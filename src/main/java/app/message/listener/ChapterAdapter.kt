package app.message.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseMessageAdapter
import app.comic.core.databinding.ItemChapterBinding
import app.comic.core.databinding.ItemChapterMoreBinding
import com.bumptech.glide.Glide
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.ChapterList

/**
 * Chapters of a comic (details catalog row, catalog panel): thumbnail, title, a lock on a paid chapter
 * not bought yet; the selected (current) chapter's title is highlighted. With [onMoreClickListener] set (the
 * details row), a "more" cell follows the chapters.
 */
class ChapterAdapter(context: Context) : BaseMessageAdapter<ItemChapterBinding, ChapterList>(context) {

    /** The highlighted chapter, -1 for none. */
    @JvmField
    var selectPosition = -1

    /** One flag per chapter (the details page marks the chapter it resumes). */
    @JvmField
    var selectedStates: Array<Boolean> = emptyArray()

    var onMoreClickListener: OnMoreClickListener? = null

    override fun setData(list: List<ChapterList>) {
        selectedStates = Array(list.size) { false }
        super.setData(list)
    }

    fun setSelected(position: Int) {
        val previous = selectPosition
        selectPosition = position
        if (previous >= 0) notifyItemChanged(previous)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemChapterBinding =
        ItemChapterBinding.inflate(inflater, parent, false)

    override fun getItemCount(): Int = items.size + if (onMoreClickListener != null && items.isNotEmpty()) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < items.size) 0 else 1

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ItemChapterBinding> {
        if (viewType == 0) return super.onCreateViewHolder(parent, viewType)
        val more = LayoutInflater.from(parent.context).inflate(R.layout.item_chapter_more, parent, false)
        return Holder<ViewBinding>(ItemChapterMoreBinding(more)) as Holder<ItemChapterBinding>
    }

    override fun onBindViewHolder(holder: Holder<ItemChapterBinding>, position: Int) {
        if (position < items.size) return super.onBindViewHolder(holder, position)
        val more = (holder as Holder<*>).binding as ItemChapterMoreBinding
        more.root.setOnClickListener { onMoreClickListener?.onMoreClick(it, more) }
    }

    override fun onBindViewHolder(binding: ItemChapterBinding, data: ChapterList, position: Int) {
        binding.tvTitle.text = data.title
        val selected = position == selectPosition || selectedStates.getOrElse(position) { false }
        binding.tvTitle.isSelected = selected
        binding.ivLock.visibility = if (data.status == 1 && data._buy != 1) View.VISIBLE else View.GONE
        Glide.with(context).load(data.chapter_thumb).placeholder(R.mipmap.bg_placeholder).into(binding.ivThumb)
    }

    interface OnMoreClickListener {
        fun onMoreClick(view: View, itemBinding: ItemChapterMoreBinding)
    }
}
