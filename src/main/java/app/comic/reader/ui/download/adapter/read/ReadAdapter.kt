package app.comic.reader.ui.download.adapter.read

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.base.BaseMessageAdapter
import com.bumptech.glide.Glide
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.ChapterDetails

/** The pages of a chapter in the readers (online and downloaded), one image each. */
class ReadAdapter(context: Context) : BaseMessageAdapter<ViewBinding, ChapterDetails.Content>(context) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val page = inflater.inflate(R.layout.item_read_page, parent, false)
        return ViewBinding { page }
    }

    override fun onBindViewHolder(binding: ViewBinding, data: ChapterDetails.Content, position: Int) {
        Glide.with(context).load(data.url).into(binding.root as ImageView)
    }
}
