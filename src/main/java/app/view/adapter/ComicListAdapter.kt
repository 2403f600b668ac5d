package app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMessageAdapter
import app.comic.module.data.db.DaoManager
import app.ui.binding.CardImageBinding
import com.bumptech.glide.Glide
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.ChapterList

/**
 * The chapters of the download dialog: title, thumbnail and a download button; a chapter already in
 * the comic's download queue shows the downloading icon. A tap on the button is the row's tap.
 */
class ComicListAdapter(context: Context) : BaseMessageAdapter<CardImageBinding, ChapterList>(context) {

    /** The chapter to scroll to when the dialog opens; -1 for none. */
    var currentPosition = -1

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): CardImageBinding =
        CardImageBinding.bind(inflater.inflate(R.layout.item_download_chapter, parent, false))

    override fun onBindViewHolder(binding: CardImageBinding, data: ChapterList, position: Int) {
        binding.titleText.text = data.title
        Glide.with(context).load(data.chapter_thumb).placeholder(R.mipmap.bg_placeholder).into(binding.firstImage)
        binding.secondImage.visibility = if (data.status == 1 && data._buy != 1) View.VISIBLE else View.GONE
        val queued = try {
            DaoManager.daoSession?.comicDownloadQueueBeanDao?.load(data.work_id)?.downloadComics
                ?.any { it.chapter_id == data.chapter_id } == true
        } catch (e: Exception) {
            false
        }
        binding.fourthImage.setImageResource(if (queued) R.mipmap.ic_downloading else R.mipmap.ic_download)
        binding.root.setOnClickListener(null)
        binding.fourthImage.setOnClickListener { view -> onItemClickListener?.onItemClick(view, binding, data, position) }
    }
}
