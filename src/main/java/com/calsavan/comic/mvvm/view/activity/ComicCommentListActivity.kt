/*
 * Shows a comic's header and a paged, sortable list of its comments, and lets a signed-in user
 * post a new comment. initViews reads the comic from the intent, fills the header, creates the
 * adapter and view model, and requests page 1 sorted with type 2. setListeners wires clicks,
 * pull-to-refresh, load-more and keyboard handling. Requests go out through commentListViewModel,
 * and results return in onCommentList, onComment and onError, which share currentPage, sortType
 * and loadingMore with the request side. Bus events on the main thread change like state on
 * adapter items in place or trigger a reload.
 */
package com.calsavan.comic.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ads.DialogHelper
import app.ads.LoginGuard
import app.ads.StringUtils
import app.banner.model.BannerItem
import app.base.BaseActivity2
import app.tools.core.base.ViewModelHelper as ViewModelUtil
import app.image.loader.GlideLoader
import app.download.install.BlurTransformation
import app.comic.core.ui.viewmodel.CommentListViewModelImpl
import app.base.core.event.EventMessage
import app.message.listener.CommentAdapter
import app.state.AppState
import app.ui.binding.ActivityComicCommentListBinding
import app.ui.keyboard.KeyboardVisibilityListener
import app.base.core.util.AnalyticsHelper
import app.util.ContextUtil
import app.comic.core.ui.contract.CommentListViewModel
import com.android.mobi.R
import com.google.android.material.appbar.AppBarLayout
import com.calsavan.comic.mvvm.model.bean.Comic
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.model.bean.comment.Comment
import com.calsavan.comic.mvvm.model.bean.comment.CommentList
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Comment list for one comic, passed in as JSON under the "comic" extra. It loads pages through
 * the view model, posts new comments, and gets results back through the CommentListViewModel.View methods.
 */
class ComicCommentListActivity: BaseActivity2(), CommentListViewModel.View {

    /**
     * Set only by the KeyboardVisibilityListener callbacks; the root touch listener reads it to
     * decide whether a tap should just close the keyboard.
     */
    var keyboardVisible: Boolean = false
    /**
     * Holds the last trimmed text that was sent, so onComment can put it back in the field if
     * posting fails; it must be assigned before sendComment is called.
     */
    var commentText: String? = null
    /**
     * Null means no signed-in user, and the send button then goes to LoginGuard; the AppState
     * observer keeps it current and copies it into the adapter.
     */
    var userInfo: UserInfo? = null
    /**
     * Assigned in initViews; calling loadComments or a load-more before that throws because the
     * property is uninitialized.
     */
    lateinit var commentListViewModel: CommentListViewModel
    var comic: Comic? = null

    /**
     * switchSortType handles 1 and 2; the field starts at 0 but initViews sets it to 2, so a later
     * tap on the hot tab is a no-op.
     */
    var sortType = 0
    /**
     * Page number of the most recent request; onCommentList replaces the list when it is 1 and
     * appends otherwise.
     */
    var currentPage = 0

    /**
     * True from onLoadMore until its result or error arrives; onError uses it to tell a failed
     * load-more from other failures.
     */
    private var loadingMore = false

    var commentAdapter: CommentAdapter? = null

    /**
     * Undoes the page bump from onLoadMore so the next load-more asks for the same page again,
     * e.g. a failed page 3 sets currentPage back to 2; page 1 is never lowered.
     */
    override fun onError(e: Throwable) {
        if (loadingMore) {
            loadingMore = false
            if (currentPage > 1) currentPage--
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.comment_hot_frame -> switchSortType(2)
            R.id.comment_latest_frame -> switchSortType(1)
            R.id.message_send_label -> {
                if (userInfo == null) {
                    LoginGuard.checkLogin(activity)
                } else {
                    // Trimming first means text made only of spaces counts as empty and takes the
                    // warning branch.
                    commentText = (binding as ActivityComicCommentListBinding).etComment.getText().toString().trim()
                    if (commentText != "") {
                        // The list is not updated here; onComment reloads page 1 once posting
                        // succeeds, and the field is cleared right away.
                        commentListViewModel.sendComment(comic!!.id!!, null, commentText!!)
                        (binding as ActivityComicCommentListBinding).etComment.setText("")
                        val editText = (binding as ActivityComicCommentListBinding).etComment
                        val imm = editText
                            .context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Only asks to hide the keyboard when the input method manager reports it
                        // is active.
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(editText.windowToken, 0)
                        }
                    } else {
                        // Shown when the trimmed text is empty; nothing is sent.
                        DialogHelper.showToast(getString(R.string.review_empty_warn)?.let { StringUtils.format(it, "") } ?: "")
                    }
                }
            }
            R.id.back_nav_button -> finish()
        }
    }

    /**
     * Runs on the main thread, so the adapter can be changed and notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            // The event data is a String the adapter turns into a position; if the adapter is
            // missing or getCommentAt gives null, the event is ignored.
            126 -> {
                val go = commentAdapter?.getPositionOf(event.data as String)
                var holder = go?.let { getCommentAt(it) } ?: return
                holder.like = 1
                holder!!.likeCount++
                // 更新数据
                commentAdapter?.run { notifyItemChanged(go!!) }
            }
            // Decrements the like count but floors it at 0, so a count of 0 stays 0 rather than
            // going negative.
            127 -> {
                val go = commentAdapter?.getPositionOf(event.data as String)
                var holder = go?.let { getCommentAt(it) } ?: return
                holder.like = 0
                holder!!.likeCount = Math.max(holder.likeCount - 1, 0)
                // 更新数据
                commentAdapter?.run { notifyItemChanged(go!!) }
            }
            // Reloads from page 1 using the current sort type.
            103 -> loadComments()
        }
    }

    override fun initViews() {
        // Tied to this activity's lifecycle; each new value replaces userInfo and is also pushed
        // into the adapter if it already exists.
        AppState.userInfoState.observe(this,
            Observer { userInfoBean: Bean<*> ->
                userInfo = userInfoBean.data as UserInfo?
                if (commentAdapter != null) commentAdapter!!.userInfo = userInfo
            })
        ContextUtil.applyTopInset(activity, (binding as ActivityComicCommentListBinding).fl)
        // The header heights scale dp values by density plus the status bar height, e.g. density 3
        // gives a minimum height of 171 px and a top padding of 210 px, each plus the status bar.
        val density: Float = activity.resources.displayMetrics.density
        // 考虑状态栏高度
        (binding as ActivityComicCommentListBinding).cl.minimumHeight = (57 * density).toInt() + ContextUtil.getStatusBarHeight(activity)
        (binding as ActivityComicCommentListBinding).cl.setPadding(0, (70 * density).toInt() + ContextUtil.getStatusBarHeight(activity), 0, 0)
        // Without a "comic" extra the header stays empty and comic stays null, so loadComments and
        // load-more send no request.
        intent.extras?.let {
            it.getString("comic")?.let {
                comic = AnalyticsHelper.fromJson(it, Comic::class.java)
                GlideLoader.with(activity)
                    .load(comic?.gethThumb())
                    .transform(BlurTransformation(activity, 5f))
                    .into((binding as ActivityComicCommentListBinding).ivCover)
                (binding as ActivityComicCommentListBinding).tvTitle.text = comic?.title
                (binding as ActivityComicCommentListBinding).tvTopName.text = comic?.title
                // Builds one BannerItem per category in order and hands the whole list to the tag
                // view at once.
                comic?.categories?.let { tags ->
                    val itemList = ArrayList<BannerItem>()
                    for (i in 0 until tags.size) {
                        val item = BannerItem(tags[i])
                        item.height = R.drawable.bg_tag
                        item.width = ContextCompat.getColor(activity, R.color.white)
                        itemList.add(item)
                    }
                    (binding as ActivityComicCommentListBinding).tagView.setTags(itemList)
                }
                // Fixed label prefix that the heat number is appended to.
                var infoString = StringBuilder("\u70ed\u5ea6\uff1a")
                // Heat is capped for display, e.g. 1234567 shows as 999999.
                infoString.append(comic?.let { Math.min(it.heat, 999999) })

                (binding as ActivityComicCommentListBinding).tvHeat.text =
                    (infoString.toString())
                (binding as ActivityComicCommentListBinding).tvDesc.text =
                    (comic?.describe)
            }
        }
        // Created before the view model so results arriving later always find an adapter.
        commentAdapter = CommentAdapter(activity)
        (binding as ActivityComicCommentListBinding).rv.layoutManager = LinearLayoutManager(activity)
        (binding as ActivityComicCommentListBinding).rv.adapter = commentAdapter
        (binding as ActivityComicCommentListBinding).rv.itemAnimator = null
        // sortType is set before the first request so page 1 is loaded with sort type 2.
        commentListViewModel = ViewModelUtil.create(this, CommentListViewModelImpl::class.java)
        sortType = 2
        loadComments()
    }

    /**
     * Clears loadingMore on any response; a code other than 200 changes nothing else.
     */
    override fun onCommentList(commentsBean: Bean<List<CommentList>>) {
        loadingMore = false
        if (commentsBean.code == 200) {
            if (commentsBean.data != null && commentsBean.data!!.size > 0) {
                // Page 1 replaces the adapter contents, while later pages are appended after the
                // items already shown.
                if (currentPage == 1) {
                    commentAdapter?.let {
                        it.setData(commentsBean.data!!)
                    }
                } else {
                    commentAdapter?.let {
                        it.addData(commentsBean.data!!)
                    }
                }
                (binding as ActivityComicCommentListBinding).llCommentNull.visibility = View.GONE
                return
            }
            // 没有数据返回
            if (currentPage == 1) {
                // An empty first page clears the list and shows the empty-state view; an empty
                // later page leaves the loaded items and the view unchanged.
                commentAdapter?.let {
                    it.clear()
                }
                (binding as ActivityComicCommentListBinding).llCommentNull.visibility = View.VISIBLE
            }
        }
    }

    fun onLikeResult(commentBean: Bean<Any>) {
    }

    /**
     * Negative positions give null; other positions are read from the adapter's items, so they
     * must lie inside that list.
     */
    fun getCommentAt(position: Int): Comment? {
        return if (position >= 0) commentAdapter?.items?.get(position)?.comment else null
    }

    override fun createBinding(): ViewBinding {
        return ActivityComicCommentListBinding.inflate(layoutInflater)
    }

    /**
     * The app bar listener fades the header over a third of the bar height and scales the title by
     * offset over half the height, e.g. with height 600 and offset -100 the header alpha is 0.5,
     * the title alpha is about 0.33, and the cover and top view move up 50 px.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setListeners() {
        (binding as ActivityComicCommentListBinding).backNavButton.setOnClickListener(this)
        // 随 AppBar 折叠渐隐头部并平移封面
        (binding as ActivityComicCommentListBinding).abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            (binding as ActivityComicCommentListBinding).cl.alpha = 1 - (Math.abs(verticalOffset * 1f) / ((binding as ActivityComicCommentListBinding).abl.height / 3f))
            (binding as ActivityComicCommentListBinding).tvTopName.alpha = 1 - (1 - (Math.abs(verticalOffset * 1f) / ((binding as ActivityComicCommentListBinding).abl.height / 2f)))
            (binding as ActivityComicCommentListBinding).ivCover.translationY = verticalOffset * 0.5f
            (binding as ActivityComicCommentListBinding).vTop.translationY = verticalOffset * 0.5f
        })
        (binding as ActivityComicCommentListBinding).commentHotFrame.setOnClickListener(this)
        (binding as ActivityComicCommentListBinding).commentLatestFrame.setOnClickListener(this)
        (binding as ActivityComicCommentListBinding).springLayout.setRefreshEnabled(true)
        (binding as ActivityComicCommentListBinding).springLayout.setLoadMoreEnabled(true)
        (binding as ActivityComicCommentListBinding).springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            // Refresh starts over from page 1 and does not set loadingMore, so a refresh error
            // does not change the page.
            override fun onRefresh() {
                loadComments()
            }

            // The page is bumped before the request; onError rolls it back and onCommentList
            // appends the result because currentPage is then above 1.
            override fun onLoadMore() {
                currentPage++
                loadingMore = true
                comic?.id?.let {
                    commentListViewModel.getCommentList(
                        it, sortType, currentPage, 30)
                }
            }
        })
        (binding as ActivityComicCommentListBinding).rl.setOnTouchListener { _, event ->
            when (event.action) {
                // While the keyboard is shown, a touch-down on the root only hides it and returns
                // true to consume the event; otherwise the event falls through with false.
                MotionEvent.ACTION_DOWN -> if (keyboardVisible) {
                    val editText = (binding as ActivityComicCommentListBinding).etComment
                    val imm = editText
                        .context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(editText.windowToken, 0)
                    }
                    return@setOnTouchListener true
                }
            }
            false
        }
        // Fades the mask view in and out with the keyboard and keeps keyboardVisible in step.
        KeyboardVisibilityListener(activity, (binding as ActivityComicCommentListBinding).rl)
            .addListener(object : KeyboardVisibilityListener.KeyboardListener {
                override fun onKeyboardShown(height: Int) {
                    (binding as ActivityComicCommentListBinding).vMask.animate().alpha(1f).start()
                    this@ComicCommentListActivity.keyboardVisible = true
                }

                override fun onKeyboardHidden() {
                    (binding as ActivityComicCommentListBinding).vMask.animate().alpha(0f).start()
                    this@ComicCommentListActivity.keyboardVisible = false
                }
            })
        (binding as ActivityComicCommentListBinding).messageSendLabel.setOnClickListener(this)
    }

    /**
     * Choosing the current sort does nothing; a new value restyles both tabs so the chosen one is
     * bold at 19sp with its indicator shown and the other is normal at 17sp.
     */
    fun switchSortType(status: Int) {
        if (sortType != status) {
            when (status) {
                1 -> {
                    (binding as ActivityComicCommentListBinding).tvHot.setTextColor(ContextCompat.getColor(activity, R.color.gray3))
                    (binding as ActivityComicCommentListBinding).tvHot.textSize = 17f
                    (binding as ActivityComicCommentListBinding).tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    (binding as ActivityComicCommentListBinding).ivHot.visibility = View.GONE
                    (binding as ActivityComicCommentListBinding).tvNew.setTextColor(ContextCompat.getColor(activity, R.color.black3))
                    (binding as ActivityComicCommentListBinding).tvNew.textSize = 19f
                    (binding as ActivityComicCommentListBinding).tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    (binding as ActivityComicCommentListBinding).ivNew.visibility = View.VISIBLE
                }
                2 -> {
                    (binding as ActivityComicCommentListBinding).tvHot.setTextColor(ContextCompat.getColor(activity, R.color.black3))
                    (binding as ActivityComicCommentListBinding).tvHot.textSize = 19f
                    (binding as ActivityComicCommentListBinding).tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    (binding as ActivityComicCommentListBinding).ivHot.visibility = View.VISIBLE
                    (binding as ActivityComicCommentListBinding).tvNew.setTextColor(ContextCompat.getColor(activity, R.color.gray3))
                    (binding as ActivityComicCommentListBinding).tvNew.textSize = 17f
                    (binding as ActivityComicCommentListBinding).tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    (binding as ActivityComicCommentListBinding).ivNew.visibility = View.GONE
                }
            }
            // sortType must be stored before loadComments so the reload uses the new order, and
            // the adapter is cleared first so old items don't show while it loads.
            this@ComicCommentListActivity.sortType = status
            commentAdapter?.clear()
            loadComments()
        }
    }

    /**
     * Success shows a message and reloads page 1 so the new comment appears; failure restores the
     * sent text with the cursor at its end.
     */
    override fun onComment(commentBean: Bean<Any>) {
        if (commentBean.code == 200) {
            DialogHelper.showMessage(activity, getString(R.string.commit_success)?.let { StringUtils.format(it, "") } ?: "")
            loadComments()
        } else {
            (binding as ActivityComicCommentListBinding).etComment.setText(commentText)
            (binding as ActivityComicCommentListBinding).etComment.setSelection(commentText!!.length)
            // Shows the server's message for the failed post.
            DialogHelper.showToast(commentBean.msg)
        }
    }

    /**
     * Always starts from page 1 with page size 30 and the current sortType; the result replaces
     * the list in onCommentList.
     */
    fun loadComments() {
        currentPage = 1
        comic?.id?.let {
            commentListViewModel.getCommentList(
                it, sortType, currentPage, 30)
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
