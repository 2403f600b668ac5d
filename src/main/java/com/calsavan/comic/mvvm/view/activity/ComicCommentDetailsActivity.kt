package com.calsavan.comic.mvvm.view.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ads.DialogHelper
import app.ads.LoginGuard
import app.ads.StringUtils
import app.base.BaseActivity2
import app.base.BaseMessageAdapter
import app.base.core.event.EventMessage
import app.callback.CommentCallback
import app.comic.core.ui.contract.CommentDetailsViewModel
import app.comic.core.ui.view.adapter.ReplyAdapter
import app.comic.core.ui.viewmodel.CommentDetailsViewModelImpl
import app.state.AppState
import app.tools.core.base.ViewModelHelper
import app.ui.binding.StretchBinding
import com.bumptech.glide.Glide
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.model.bean.comment.Comment
import com.calsavan.comic.mvvm.model.bean.comment.CommentDetails
import com.calsavan.comic.mvvm.model.bean.comment.ReplyList
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus

/**
 * One comment (extra "commentId") with its replies; the box below answers the comment, or the reply
 * tapped (extra "replyId" starts it on that reply). The comment and each reply can be liked.
 */
class ComicCommentDetailsActivity : BaseActivity2(), CommentCallback {

    lateinit var viewModel: CommentDetailsViewModel
    lateinit var header: StretchBinding
    lateinit var replyAdapter: ReplyAdapter
    var userInfo: UserInfo? = null
    var commentId: String? = null
    var comment: Comment? = null
    /** The reply being answered; null answers the comment. */
    var replyId: String? = null
    var likedReply: Int = -1

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_comic_comment_details, null, false)
        return ViewBinding { root }
    }

    override fun initViews() {
        commentId = intent.getStringExtra("commentId")
        replyId = intent.getStringExtra("replyId")
        header = StretchBinding.bind(findViewById(R.id.reply_comment))
        replyAdapter = ReplyAdapter(this)
        findViewById<RecyclerView>(R.id.reply_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.reply_list).adapter = replyAdapter
        viewModel = ViewModelHelper.create(this, CommentDetailsViewModelImpl::class.java)
        AppState.userInfoState.observe(this, Observer { bean -> userInfo = bean.data })
        commentId?.let {
            viewModel.getCommentDetail(it)
            viewModel.getReplies(it, 1, 30)
        }
    }

    override fun setListeners() {
        findViewById<View>(R.id.reply_back).setOnClickListener(this)
        findViewById<View>(R.id.reply_send).setOnClickListener(this)
        header.layoutB.setOnClickListener(this)
        replyAdapter.onItemClickListener = object : BaseMessageAdapter.ItemClickListener<StretchBinding, Comment> {
            override fun onItemClick(view: View, binding: StretchBinding, data: Comment, position: Int) {
                replyId = data.id
                findViewById<EditText>(R.id.reply_input).hint = "回复 " + data.username
            }
        }
        replyAdapter.onLike = { reply, position ->
            if (userInfo == null) {
                LoginGuard.checkLogin(this)
            } else {
                likedReply = position
                viewModel.starReply(reply.id, reply.isLike != 1)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.reply_back -> finish()
            R.id.reply_send -> {
                val input = findViewById<EditText>(R.id.reply_input)
                val text = input.text.toString().trim()
                val id = commentId
                if (userInfo == null) {
                    LoginGuard.checkLogin(this)
                } else if (text.isEmpty()) {
                    DialogHelper.showToast(StringUtils.format(getString(R.string.review_empty_warn), ""))
                } else if (id != null) {
                    viewModel.postReply(id, replyId, text)
                }
            }
            else -> {
                val current = comment
                if (userInfo == null) {
                    LoginGuard.checkLogin(this)
                } else if (current != null) {
                    viewModel.starComment(current.id, current.isLike != 1)
                }
            }
        }
    }

    private fun showComment(current: Comment) {
        Glide.with(this).load(current.avatar).placeholder(R.mipmap.bg_placeholder).into(header.avatar)
        header.text1.text = current.username
        header.stretchText.setContent(current.content ?: "")
        header.timeText.text = current.time
        header.text2.text = current.likeCount.toString()
        header.image1.setImageResource(if (current.isLike == 1) R.mipmap.ic_comment_liked else R.mipmap.ic_comment_like)
    }

    override fun onDetailsLoaded(bean: Bean<CommentDetails>) {
        val data = bean.data
        if (bean.code == 200 && data != null) {
            comment = data
            showComment(data)
        }
    }

    override fun onRepliesLoaded(bean: Bean<ReplyList>) {
        val data = bean.data
        if (bean.code == 200 && data != null) {
            findViewById<TextView>(R.id.reply_count).text = "全部回复(" + data.total + ")"
            replyAdapter.setData(data.list ?: emptyList())
        }
    }

    override fun onPostResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            val input = findViewById<EditText>(R.id.reply_input)
            input.setText("")
            input.hint = "回复评论…"
            replyId = null
            DialogHelper.showMessage(this, StringUtils.format(getString(R.string.commit_success), ""))
            commentId?.let { viewModel.getReplies(it, 1, 30) }
        } else {
            DialogHelper.showToast(bean.msg)
        }
    }

    /** The comment's like changed: shown here and told to the comment lists (126 like, 127 unlike). */
    override fun onCommentResult(bean: Bean<Any>) {
        val current = comment ?: return
        if (bean.code == 200) {
            val liked = current.isLike != 1
            current.isLike = if (liked) 1 else 0
            current.likeCount = if (liked) current.likeCount + 1 else Math.max(current.likeCount - 1, 0)
            showComment(current)
            EventBus.getDefault().post(EventMessage(if (liked) 126 else 127, current.id))
        }
    }

    override fun onLikeResult(bean: Bean<Any>) {
        val reply = replyAdapter.items.getOrNull(likedReply) ?: return
        if (bean.code == 200) {
            val liked = reply.isLike != 1
            reply.isLike = if (liked) 1 else 0
            reply.likeCount = if (liked) reply.likeCount + 1 else Math.max(reply.likeCount - 1, 0)
            replyAdapter.notifyItemChanged(likedReply)
        }
    }

    override fun onError(throwable: Throwable) {
        DialogHelper.showToast(throwable.message)
    }
}
