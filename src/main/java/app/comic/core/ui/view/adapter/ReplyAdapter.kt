package app.comic.core.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseMessageAdapter
import app.ui.binding.StretchBinding
import com.bumptech.glide.Glide
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.comment.Comment

/** The replies of a comment: writer (and whom it answers), text, time, likes; [onLike] gets a like tap. */
class ReplyAdapter(context: Context) : BaseMessageAdapter<StretchBinding, Comment>(context) {

    var onLike: ((Comment, Int) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): StretchBinding =
        StretchBinding.bind(inflater.inflate(R.layout.item_comment, parent, false))

    override fun onBindViewHolder(binding: StretchBinding, data: Comment, position: Int) {
        Glide.with(context).load(data.avatar).placeholder(R.mipmap.bg_placeholder).into(binding.avatar)
        binding.text1.text = if (data.toName.isNullOrEmpty()) data.username else data.username + " 回复 " + data.toName
        binding.stretchText.setContent(data.content ?: "")
        binding.timeText.text = data.time
        binding.text3.text = ""
        binding.text2.text = data.likeCount.toString()
        binding.image1.setImageResource(if (data.isLike == 1) R.mipmap.ic_comment_liked else R.mipmap.ic_comment_like)
        binding.layoutB.setOnClickListener { onLike?.invoke(data, position) }
    }
}
