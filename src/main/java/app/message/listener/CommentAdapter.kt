package app.message.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.api.network.CommentApiClient
import app.base.BaseMessageAdapter
import app.ui.binding.StretchBinding
import com.bumptech.glide.Glide
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.model.bean.comment.CommentList

/**
 * The comment rows (details preview, comment list): writer, text, time, reply count and the like
 * button (liked icon and count; a tap likes or unlikes through [CommentLikeClickListener]).
 */
class CommentAdapter(context: Context) : BaseMessageAdapter<StretchBinding, CommentList>(context) {

    /** The signed-in user; liking needs one. */
    var userInfo: UserInfo? = null

    val commentModel = CommentApiClient()

    fun getPositionOf(id: String): Int = items.indexOfFirst { it.comment?.id == id }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): StretchBinding =
        StretchBinding.bind(inflater.inflate(R.layout.item_comment, parent, false))

    override fun onBindViewHolder(binding: StretchBinding, data: CommentList, position: Int) {
        val comment = data.comment ?: return
        Glide.with(context).load(comment.avatar).placeholder(R.mipmap.bg_placeholder).into(binding.avatar)
        binding.text1.text = comment.username
        binding.stretchText.setContent(comment.content ?: "")
        binding.stretchText.setMax(3)
        binding.timeText.text = comment.time
        binding.text3.text = if (comment.replyCount > 0) comment.replyCount.toString() + "条回复" else ""
        binding.text2.text = comment.likeCount.toString()
        binding.image1.setImageResource(if (comment.isLike == 1) R.mipmap.ic_comment_liked else R.mipmap.ic_comment_like)
        binding.layoutB.setOnClickListener(CommentLikeClickListener(comment, this, binding))
    }
}
