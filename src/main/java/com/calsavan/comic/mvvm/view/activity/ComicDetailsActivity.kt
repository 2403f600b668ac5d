/*
 * Shows one comic's detail page. It reads the comic id from the launching intent and asks
 * DetailsViewModel for the comic, and each answer starts the next request: comic details lead to
 * the chapter list, the chapter list leads to comments, and comments lead to the like list. The
 * view models report back through the callback methods here. Those callbacks fill views and build
 * the chapter panel and download dialog, and they set shared fields such as comic, chapterLists,
 * currentChapterIndex and userInfo, which the click handlers read. For that reason most handlers
 * do nothing until the chain has delivered data. The EventBus subscriber keeps follow, purchase
 * and comment-like state in step, and a download passes a server quota answer before a chapter is
 * queued in the local database and DownloadService is started.
 */
package com.calsavan.comic.mvvm.view.activity

import com.calsavan.comic.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.core.util.AnalyticsHelper
import app.comic.core.databinding.ActivityComicDetailsBinding
import app.comic.core.databinding.DialogLoginBinding
import app.comic.core.databinding.ItemChapterBinding
import app.comic.core.databinding.ItemChapterMoreBinding
import app.comic.module.data.db.DaoManager as AppRetrofit
import app.state.AppState
import app.callback.ComicListCallback
import app.comic.core.ui.contract.CommentListViewModel
import app.comic.core.ui.contract.DetailsViewModel
import app.callback.FollowViewModel
import app.comic.core.ui.contract.DetailsView
import app.callback.LikeViewModel
import app.callback.ResultCallback
import app.callback.StringResultCallback
import app.comic.core.ui.contract.TaskViewModel
import app.message.listener.ChapterAdapter
import app.message.listener.CommentAdapter
import app.message.listener.LikeAdapter
import app.comic.buychapter.ChapterPanel
import app.comic.core.ui.view.dialog.common.ConfirmDialog
import app.comic.core.ui.view.dialog.common.DetailPopup
import app.ui.dialog.ComicListDialog
import app.ui.dialog.MemberBootDialog as VipDownloadDialog
import app.ui.keyboard.KeyboardVisibilityListener
import app.comic.callback.ChapterItemListener as ChapterPopupClickListener
import app.comic.core.ui.view.listener.DetailAdCallback
import app.comic.callback.ChapterClickListener as DownloadChapterClickListener
import app.comic.core.ui.view.listener.KsRewardListener
import app.comic.core.ui.view.listener.LoginClickListener
import app.comic.core.ui.view.listener.LoginDialogListener
import app.comic.core.ui.view.listener.RewardAdCallback
import app.comic.core.ui.view.listener.SuyiRewardListener
import app.comic.core.ui.view.listener.UnfollowConfirmListener
import app.ads.AdLoader
import app.comic.core.ui.view.util.AdSwitch
import app.ads.EventReporter
import app.ads.LoginGuard
import app.ads.StringUtils
import app.comic.core.ui.view.util.ToastHolder
import app.comic.core.ui.viewmodel.CommentListViewModelImpl
import app.comic.core.ui.viewmodel.DetailsViewModelImpl
import app.comic.core.ui.viewmodel.FollowViewModelImpl
import app.comic.core.ui.viewmodel.LikeViewModelImpl
import app.comic.core.ui.viewmodel.TaskViewModelImpl
import com.tencent.tauth.Tencent
import app.tools.lib.base.BaseActivity2
import app.base.BaseMessageAdapter as BaseAdapter
import app.tools.core.base.ViewModelHelper as ViewModelFactory
import app.base.core.event.EventMessage
import app.base.core.util.ActivityNavigator
import app.tools.lib.util.ClickUtils
import app.ads.DialogHelper
import app.base.core.util.AnalyticsHelper as GsonUtils
import app.state.ToastHolder as ToastUtils
import base.widget.BottomDialog as BaseDialog
import app.banner.model.BannerItem
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.zalretro.adsuyi.util.ADSuyiAdUtil
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.calsavan.comic.app.App
import com.calsavan.comic.mvvm.model.bean.AdGroup
import com.calsavan.comic.mvvm.model.bean.ChapterDetails
import com.calsavan.comic.mvvm.model.bean.ChapterList
import com.calsavan.comic.mvvm.model.bean.Comic
import com.calsavan.comic.mvvm.model.bean.FinishTaskBean
import com.calsavan.comic.mvvm.model.bean.Task
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.model.bean.comment.Comment
import com.calsavan.comic.mvvm.model.bean.comment.CommentList
import com.calsavan.comic.mvvm.model.bean.download.ComicDownloadBean
import com.calsavan.comic.mvvm.model.bean.dto.ComicDownloadQueueBean
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistory
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistoryDao
import com.calsavan.comic.mvvm.model.bean.dto.convert.DownloadComicBean
import com.calsavan.comic.mvvm.view.utils.download.DownloadService
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Overrides the base class's getViewBinding, initView, initListener and onClick hooks, and uses
 * binding, darkStatusBar and setStatusBarTextDark without declaring them. The activity registers
 * itself as click listener for many views and as the callback target of the view models created in
 * initView.
 */
class ComicDetailsActivity : BaseActivity2<ActivityComicDetailsBinding>(), ComicListCallback,
    StringResultCallback, DetailsView, ResultCallback {
    companion object {
        const val REQUEST_CODE = 0

        /**
         * Lets static and Java callers open this instance's shared login dialog.
         */
        @JvmStatic
        fun ensureLoginDialog(activity: ComicDetailsActivity) = activity.showLoginDialog()
    }

    /**
     * Holds the last non-empty text sent from the comment box, so onComment can put it back into
     * the field when the server rejects it.
     */
    var commentText: String? = null
    /**
     * Download chapter dialog. It is null until onChapterList succeeds, and every successful
     * chapter list load replaces it with a new instance.
     */
    var pageHelper: ComicListDialog? = null
    /**
     * Created in initView and shown by the share button.
     */
    var detailPopup: DetailPopup? = null
    /**
     * downloadChapter switches its image to the downloading icon. Nothing in this class assigns
     * it, so that call is skipped while it is null.
     */
    var downloadIcon: ImageView? = null
    /**
     * Full chapter panel, rebuilt on each successful chapter list load. Several paths treat a
     * non-null value as the sign that chapters have loaded, and use its indexOfChapter to map a
     * chapter id to a list position.
     */
    @JvmField
    var chapterListPopup: ChapterPanel? = null
    /**
     * Assigned in initView and, like the other lateinit view models, must not be touched before
     * that.
     */
    lateinit var followViewModel: FollowViewModel
    var likeAdapter: LikeAdapter? = null
    /**
     * Latest user from AppState.userInfoState. The initView observer and the download click
     * refresh it. Null blocks the shelf, comment-input and status-1 chapter actions with a login
     * prompt.
     */
    @JvmField
    var userInfo: UserInfo? = null
    var taskViewModel: TaskViewModel? = null
    var comic: Comic? = null
    /**
     * Index into chapterLists of the chapter the read button opens. updateReadRecord sets it from
     * the reading history and falls back to 0.
     */
    var currentChapterIndex = 0
        set(value) {
            field = value
            pageHelper?.adapter?.currentPosition = value // the download dialog opens on the chapter read last
        }
    lateinit var commentListViewModel: CommentListViewModel
    var currentChapter: ChapterList? = null
    /**
     * Set by the keyboard listener in initListener. The touch listener on rl reads it to decide
     * whether a tap only hides the keyboard.
     */
    var keyboardShown = false
    lateinit var detailsViewModel: DetailsViewModel
    /**
     * Decoded in onChapterList and null before that. readChapter also hands it to the reader
     * through AppState.chapterList.
     */
    var chapterLists: List<ChapterList>? = null
    var catalogAdapter: ChapterAdapter? = null
    var commentAdapter: CommentAdapter? = null
    lateinit var likeViewModel: LikeViewModel
    /**
     * Chooses the branch in onChapterDetails: when null a new queue row is built and inserted,
     * otherwise the chapter is appended to this queue and the row is updated.
     */
    var downloadQueueBean: ComicDownloadQueueBean? = null
    /**
     * Makes the interstitial logic in the user info observer run at most once per activity
     * instance, although the observer fires on every user change.
     */
    var adRequested = false
    /**
     * Built lazily by showLoginDialog and reused afterwards.
     */
    @JvmField
    var loginDialog: BaseDialog? = null
    /**
     * Starts as an empty string. initView replaces it with the "id" extra, which is null when the
     * extras lack that key. Most requests are skipped while it is null.
     */
    var comicId: String? = ""
    /**
     * Free downloads left, computed as 50 minus the server's used count and shown as the download
     * dialog title. It reads 50 until the first quota answer arrives.
     */
    var freeDownloadQuota = 50
    /**
     * While downloadMode equals this value, quota answers only update the count and never start a
     * download. refresh resets the mode to 1, and this class never sets another value.
     */
    val defaultDownloadMode = 1
    var downloadMode = 1

    /**
     * Inflates and wraps the login layout only on the first call. The dismiss and login-button
     * listeners receive this activity, and the same dialog instance is reused on later calls.
     */
    fun showLoginDialog() {
        if (loginDialog == null) {
            val loginBinding = DialogLoginBinding.inflate(layoutInflater)
            val dialog = BaseDialog(getActivity(), loginBinding.root, 17)
            dialog.setOnDismissListener(LoginDialogListener(this))
            loginDialog = dialog
            loginBinding.bLogin.setOnClickListener(LoginClickListener(this))
        }
        // Skips show when the dialog is already visible, so repeated calls do not stack it.
        if (!loginDialog?.isShowing()!!) {
            loginDialog?.show()
        }
    }

    /**
     * Restarts the data chain. The comic details answer goes on to request chapters and then
     * comments. Download info is requested with mode 1 in step with downloadMode, so its answer
     * only refreshes the quota. The user info observer and pull-to-refresh both call this.
     */
    fun refresh() {
        val id = comicId
        if (id != null) {
            detailsViewModel.getComicDetails(id)
        }
        // Reset before the request, so the quota answer sees the default mode and does not start a
        // download left over from an earlier choice.
        downloadMode = 1
        detailsViewModel.getDownloadInfo(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only these request codes are forwarded to the QQ SDK; all results still reach super.
            10103, 11101, 10104 -> {
                Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shared click handler for every view registered with setOnClickListener(this) in
     * initListener. It branches on the view id, and an id without a branch is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.detail_read -> {
                // toString turns a null id into the text "null" instead of failing, so the report
                // is still sent.
                val id = comicId.toString()
                val map: MutableMap<String, String> = LinkedHashMap()
                map["readClick"] = id
                val json = JSONObject(map)
                GsonUtils.toJson(json)
                AnalyticsHelper.report("ComicDetialClick", json)
                // Before the chapter list has loaded only the report goes out. After that the
                // remembered chapter opens through readChapterWithAd, which may show a reward ad
                // first.
                if (chapterLists != null) {
                    readChapterWithAd(currentChapterIndex)
                }
            }
            R.id.detail_back -> {
                finish()
            }
            R.id.detail_download -> {
                // isValidClick throttles repeated taps. Without a current value in userInfoState
                // nothing happens at all, and the userInfo field is overwritten from that value.
                if (ClickUtils.isValidClick()) {
                    AppState.userInfoState.value?.let { bean ->
                        userInfo = bean.data
                        val info = userInfo
                        if (info != null) {
                            // An isvip above 1 opens the download dialog. Every other case,
                            // including a missing user, builds the VIP prompt instead and turns
                            // fling load-more off on the spring layout.
                            if (info.isvip > 1) {
                                binding.sl.setFlingLoadMoreEnable(true)
                                val dialog = pageHelper
                                if (dialog != null) {
                                    val adapter = dialog.adapter
                                    if (adapter != null) {
                                        val position = adapter.currentPosition
                                        // Scrolls only to a position inside the adapter. For
                                        // example, index 0 in an empty adapter is skipped rather
                                        // than passed to scrollToPosition.
                                        if (position >= 0 && position < adapter.itemCount) {
                                            dialog.binding.rv.scrollToPosition(adapter.currentPosition)
                                        }
                                    }
                                    dialog.dialog!!.show()
                                }
                                // The title shows the remaining quota, for example 38 after the
                                // server reported 12 used downloads.
                                val remain = freeDownloadQuota
                                pageHelper?.title?.text = remain.toString()
                                val map: MutableMap<String, String> = LinkedHashMap()
                                map["comicDown"] = "downSelect"
                                val json = JSONObject(map)
                                GsonUtils.toJson(json)
                                AnalyticsHelper.report("PageShow", json)
                            } else {
                                binding.sl.setFlingLoadMoreEnable(false)
                                // Only the constructor is called, and the instance is not kept.
                                VipDownloadDialog(this)
                                val map: MutableMap<String, String> = LinkedHashMap()
                                map["comicDown"] = "vipDownPop"
                                val json = JSONObject(map)
                                GsonUtils.toJson(json)
                                AnalyticsHelper.report("PageShow", json)
                            }
                        } else {
                            binding.sl.setFlingLoadMoreEnable(false)
                            VipDownloadDialog(this)
                            val map: MutableMap<String, String> = LinkedHashMap()
                            map["comicDown"] = "vipDownPop"
                            val json = JSONObject(map)
                            GsonUtils.toJson(json)
                            AnalyticsHelper.report("PageShow", json)
                        }
                    }
                }
            }
            R.id.detail_share -> {
                detailPopup?.dialog?.show()
            }
            // Needs a logged-in user, otherwise the login screen opens. A 20 ms vibration uses
            // VibrationEffect on API 26 and later, with amplitude -1 as the platform default, and
            // the long overload before that. The shelf views change only when a follow result or
            // event 108/109 comes back.
            R.id.detail_shelf -> {
                if (userInfo != null) {
                    val vibrator = getActivity()?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (vibrator.hasVibrator()) { // 判断手机硬件是否有振动器
                        if (Build.VERSION.SDK_INT >= 26) {
                            vibrator.vibrate(VibrationEffect.createOneShot(20L, -1))
                        } else vibrator.vibrate(20L)
                    }
                    val current = comic
                    if (current != null) {
                        // isFollow 0 follows at once. Any other value asks for confirmation, and
                        // UnfollowConfirmListener receives this activity to carry out the
                        // unfollow.
                        if (current.isFollow == 0) {
                            val id = comicId
                            if (id != null) {
                                followViewModel.follow(id)
                            }
                        } else {
                            ConfirmDialog(getActivity()).onConfirmListener = UnfollowConfirmListener(this)
                        }
                    }
                } else {
                    LoginGuard.toLogin(getActivity())
                }
            }
            // Does nothing until the chapter list has built the panel.
            R.id.detail_catalog -> {
                chapterListPopup?.openChapterList()
            }
            // The comment list screen gets the whole comic as JSON under "comic". Nothing happens
            // before the details have loaded.
            R.id.detail_comment_more -> {
                if (comic != null) {
                    val bundle = Bundle()
                    bundle.putString("comic", GsonUtils.toJson(comic))
                    ActivityNavigator.startActivity(ComicCommentListActivity::class.java, bundle)
                }
            }
            R.id.detail_comment_input -> {
                if (userInfo != null) {
                    val view: View = binding.etComment
                    val manager =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Focus is requested first because showSoftInput acts on the focused view.
                    view.requestFocus()
                    manager.showSoftInput(view, 0)
                } else {
                    LoginGuard.toLogin(getActivity())
                }
            }
            R.id.detail_reward_ad -> {
                if (ClickUtils.isValidClick()) {
                    // The second argument is 1 here and 0 for the free-ad button. Both pass -1
                    // where readChapterWithAd passes a chapter position.
                    AdLoader.loadRewardAd(getActivity(), 17, RewardAdCallback(this, 1, 17, -1))
                }
            }
            // comic?.id may be null before the details load. The extras are still put and the VIP
            // screen still opens.
            R.id.detail_vip_link -> {
                val bundle = Bundle()
                bundle.putString("comicId", comic?.id)
                bundle.putString("form", "detailLink")
                ActivityNavigator.startActivity(Vip2Activity::class.java, bundle)
            }
            R.id.detail_free_ad -> {
                if (ClickUtils.isValidClick()) {
                    AdLoader.loadRewardAd(getActivity(), 17, RewardAdCallback(this, 0, 17, -1))
                    getActivity()
                    val id = comic?.id
                    val map = HashMap<String, String>()
                    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                    map["time"] = time
                    map["ComicId"] = id ?: "Unknow"
                }
            }
            R.id.detail_vip -> {
                getActivity()
                val map = HashMap<String, String>()
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                map["time"] = time
                ActivityNavigator.launch(Vip2Activity::class.java)
            }
            // Empty or whitespace-only text shows a toast and sends nothing. Otherwise the text
            // goes into commentText before sending so onComment can restore it, then the field is
            // cleared and the keyboard hidden. A null comicId skips the send but still clears the
            // field.
            R.id.detail_send -> {
                val content = binding.etComment.text.toString().trim()
                commentText = content
                if (content.isNotEmpty()) {
                    val id = comicId
                    if (id != null) {
                        commentListViewModel.sendComment(id, null, commentText!!)
                    }
                    binding.etComment.setText("")
                    val view: View = binding.etComment
                    val manager =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (manager.isActive) {
                        manager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                } else {
                    ToastHolder.show(StringUtils.withDefault(getString(R.string.detail_comment_empty), ""))
                }
            }
        }
    }

    /**
     * Runs on the main thread because every branch touches views or adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            // 108/109 carry the comic followed or unfollowed: only this page's comic is applied.
            108 -> if (event.data == comicId) {
                comic?.isFollow = 1
                updateFollowState()
                // Completes task "2" only when the cached task list holds it as not yet complete.
                finishTask("2")
                ToastHolder.showFollowToast(getActivity(), StringUtils.withDefault(getString(R.string.detail_follow_ok), ""))
            }
            109 -> if (event.data == comicId) {
                comic?.isFollow = 0
                updateFollowState()
                ToastHolder.showUnfollowToast(getActivity(), StringUtils.withDefault(getString(R.string.detail_unfollow_ok), ""))
            }
            // Marks the bought chapter in both lists. The panel position also indexes chapterLists
            // and the catalog, which is consistent because onChapterList gives the panel the same
            // list and the catalog holds its first ten items. Nothing changes when the chapter is
            // not found, since the position is then negative.
            114 -> {
                if (chapterListPopup != null) {
                    // data is "comicId/chapterId"
                    val parts = Regex("/").split(event.data as String).toTypedArray()
                    val id = comicId
                    if (id != null && id == parts[0]) {
                        val popup = chapterListPopup
                        if (popup != null) {
                            val position = popup.indexOfChapter(parts[1])
                            if (position >= 0) {
                                chapterLists!![position]._buy = 1
                                catalogAdapter?.notifyItemChanged(position)
                                chapterListPopup?.getAdapter()?.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
            667 -> {
                // Redraws every row of the download dialog, if it exists.
                pageHelper?.adapter?.notifyDataSetChanged()
            }
            // The data is a comment id. commentAt returns null for a negative position, so an
            // unknown id leaves everything unchanged. Otherwise the comment is marked liked and
            // its count goes up by one.
            126 -> {
                val position: Int? = commentAdapter?.getPositionOf(event.data as String)
                val comment = if (position != null) commentAt(position) else null
                if (comment != null) {
                    comment.isLike = 1
                    comment.likeCount = comment.likeCount + 1
                    commentAdapter?.notifyItemChanged(position!!)
                }
            }
            127 -> {
                val position: Int? = commentAdapter?.getPositionOf(event.data as String)
                val comment = if (position != null) commentAt(position) else null
                if (comment != null) {
                    comment.isLike = 0
                    // The count is clamped at zero, so 3 becomes 2 and 0 stays 0.
                    comment.likeCount = Math.max(comment.likeCount - 1, 0)
                    commentAdapter?.notifyItemChanged(position!!)
                }
            }
        }
    }

    /**
     * Re-reads the reading history every time the page returns to the front, so coming back from
     * the reader moves the record button to the chapter just read. The page show is reported after
     * that.
     */
    override fun onResume() {
        super.onResume()
        updateReadRecord()
        val id = comicId.toString()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["detailShow"] = id
        val json = JSONObject(map)
        GsonUtils.toJson(json)
        AnalyticsHelper.report("ComicDetialShow", json)
    }

    /**
     * Always refreshes the quota first. The notice value chooses an action only outside the
     * default download mode: 0 and 1 both start downloadChapter, each with its own report and
     * toast, and 2 shows a toast and opens WalletActivity with form comicDownGold. Any other
     * notice value does nothing.
     */
    override fun onDownloadNum(bean: Bean<ComicDownloadBean>) { //下载限制
        if (bean.code == 200 && bean.data != null) {
            StringBuilder("\u83b7\u53d6\u7528\u6237\u4e0b\u8f7d\u6b21\u6570 \u7528\u6237\u5df2\u7ecf\u4e0b\u8f7d\u6b21\u6570\uff1a  ")
                .append(bean.data?.download_num).toString()
            val downloadNum = bean.data?.download_num
            if (downloadNum != null) {
                // The quota is 50 minus the server's used count, e.g. 12 used leaves 38. It is
                // clamped at 0, so 60 used gives 0, as in downloadChapter.
                freeDownloadQuota = Math.max(50 - downloadNum.toInt(), 0)
            }
            val notice = bean.data?.notice
            if (notice != null) {
                val value = notice.toInt()
                if (downloadMode != defaultDownloadMode) {
                    when (value) {
                        0 -> {
                            downloadChapter(bean)
                            val map: MutableMap<String, String> = LinkedHashMap()
                            map["downSelect"] = "downTimesClick"
                            val json = JSONObject(map)
                            GsonUtils.toJson(json)
                            AnalyticsHelper.report("pageClick", json)
                            val message = "\u6f2b\u753b\u6b63\u5728\u4e0b\u8f7d\uff0c\u8bf7\u7b49\u5f85~"
                            if (message != "") {
                                // One Toast kept in ToastUtils is built with this activity the
                                // first time and then reused with new text and duration, instead
                                // of a new Toast per message.
                                if (ToastUtils.toast == null) {
                                    ToastUtils.toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
                                }
                                ToastUtils.toast?.duration = Toast.LENGTH_LONG
                                ToastUtils.toast?.setText(message)
                                ToastUtils.toast?.show()
                            }
                        }
                        1 -> {
                            downloadChapter(bean)
                            val map: MutableMap<String, String> = LinkedHashMap()
                            map["downSelect"] = "downGoldClick"
                            val json = JSONObject(map)
                            GsonUtils.toJson(json)
                            AnalyticsHelper.report("pageClick", json)
                            val message =
                                "\u6d88\u8017\u91d1\u5e01\u4e0b\u8f7d\u4e2d(49\u91d1\u5e01/\u6b21)\uff0c\u8bf7\u7b49\u5f85~"
                            if (message != "") {
                                if (ToastUtils.toast == null) {
                                    ToastUtils.toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
                                }
                                ToastUtils.toast?.duration = Toast.LENGTH_LONG
                                ToastUtils.toast?.setText(message)
                                ToastUtils.toast?.show()
                            }
                        }
                        2 -> {
                            val message = "\u4e3b\u4eba\uff0c\u94b1\u5305\u5df2\u7ecf\u762a\u4e86\uff01"
                            if (message != "") {
                                if (ToastUtils.toast == null) {
                                    ToastUtils.toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
                                }
                                ToastUtils.toast?.duration = Toast.LENGTH_LONG
                                ToastUtils.toast?.setText(message)
                                ToastUtils.toast?.show()
                            }
                            val map: MutableMap<String, String> = LinkedHashMap()
                            map["downSelect"] = "downGoldClickLack"
                            val json = JSONObject(map)
                            GsonUtils.toJson(json)
                            AnalyticsHelper.report("pageClick", json)
                            val bundle = Bundle()
                            bundle.putString("form", "comicDownGold")
                            bundle.putString("comicId", comicId)
                            ActivityNavigator.startActivity(WalletActivity::class.java, bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * The payload is an encoded string that StringUtils.decode turns into JSON, which Gson maps to
     * the chapter list. A successful answer sets the status texts, fills the catalog, builds a
     * fresh panel and download dialog and shows the chapter block. The comment list is requested
     * whether or not this answer succeeded.
     */
    override fun onChapterList(bean: Bean<String>) {
        if (bean.code == 200 && bean.data != null) {
            val json = StringUtils.decode(bean.data!!)
            chapterLists = GsonUtils.fromJson(json, object : TypeToken<List<ChapterList>>() {})
            val current = comic
            if (current != null) {
                // isEnd 1 hides the more arrow and picks the finished wording. Any other value
                // shows the arrow and the ongoing wording, and both texts include the chapter
                // count.
                binding.ivMore.visibility = if (current.isEnd == 1) View.GONE else View.VISIBLE
                binding.tvStatus.text = if (current.isEnd == 1) "\u5df2\u5b8c\u7ed3" else "\u8fde\u8f7d\u4e2d"
                binding.ivStatus.setImageResource(R.mipmap.ic_chapter_status)
                val status = if (current.isEnd == 1) "\u5171" else "\u66f4\u65b0\u81f3"
                binding.tvUpdate.text = status + chapterLists?.size + "\u8bdd"
            }
            val list = chapterLists
            if (list != null) {
                // Every chapter gets the comic's thumb, because the chapter entries here carry
                // none of their own.
                for (item in list) {
                    item.chapter_thumb = comic?.gethThumb()
                }
                // the catalog row shows only the first ten chapters
                val firstChapters = ArrayList<ChapterList>()
                // The loop scans the whole list but stops adding at ten, so 25 chapters give 10
                // entries and 4 give 4.
                for (item in list) {
                    if (firstChapters.size < 10) {
                        firstChapters.add(item)
                    }
                }
                catalogAdapter?.setData(firstChapters)
            }
            // Builds a new panel on every successful load. updateReadRecord has to run after it
            // exists, because the history chapter is located through the panel's indexOfChapter.
            val popup = ChapterPanel(getActivity())
            chapterListPopup = popup
            popup.bindComic(comic)
            val chapters = chapterLists
            if (chapters != null) {
                popup.setChapters(chapters)
            }
            chapterListPopup?.getAdapter()?.onItemClickListener = ChapterPopupClickListener(this)
            updateReadRecord()

            // The dialog is built after updateReadRecord. At that point the currentChapterIndex
            // setter could only reach the previous dialog, so the new adapter's position is set
            // explicitly below.
            val dialog = ComicListDialog(getActivity())
            pageHelper = dialog
            val detail = comic
            if (detail != null) {
                dialog.binding.tvName.text = detail.title
                dialog.binding.ivCover.setImageResource(R.mipmap.ic_chapter_status)
            }
            val dialogChapters = chapterLists
            if (dialogChapters != null) {
                dialog.binding.tvCount.text = "\u5171" + dialogChapters.size + "\u8bdd"
                dialog.adapter?.setData(dialogChapters)
                dialog.adapter?.currentPosition = currentChapterIndex // the dialog opens on the chapter read last
            }
            pageHelper?.adapter?.onItemClickListener = DownloadChapterClickListener(this)

            binding.clChapter.visibility = View.VISIBLE
        }
        // The three numbers are passed through unchanged. The answer arrives in onCommentList.
        val id = comicId
        if (id != null) {
            commentListViewModel.getCommentList(id, 3, 1, 3)
        }
    }

    override fun onFinishTask(bean: Bean<FinishTaskBean>) {
        if (bean.code == 200) {
            // On success, event 122 is posted with no data for any other subscriber to react to.
            bean.data?.taskId
            EventBus.getDefault().post(EventMessage<Any>(122, null))
        }
    }

    /**
     * The user info observer is registered first. LiveData delivers only while the activity is at
     * least started, so when this runs during creation the observer's refresh call comes after
     * comicId and the view models below are set.
     */
    override fun initView() {
        AppState.userInfoState.observe(this, Observer<Bean<UserInfo>> { bean ->
            userInfo = bean.data
            if (AdSwitch.isAdEnabled()) {
                // With ads enabled this runs once per activity. A global adWatchCount of 0 or less
                // is only raised by one. A higher count loads an interstitial, so a count of 0
                // becomes 1 with no ad, and a later page that finds 1 loads one.
                if (!adRequested) {
                    adRequested = true
                    val count = AppState.adWatchCount
                    if (count <= 0) {
                        AppState.adWatchCount = count + 1
                    } else {
                        AdLoader.loadInterstitial(getActivity(), 10, DetailAdCallback(this))
                    }
                }
            } else {
                binding.llAd.visibility = View.GONE
            }
            commentAdapter?.userInfo = userInfo
            // Both chapter lists are redrawn after a user change, but only once the panel exists.
            if (chapterListPopup != null) {
                catalogAdapter?.notifyDataSetChanged()
                chapterListPopup?.getAdapter()?.notifyDataSetChanged()
            }
            // Runs on every user change, so logging in or out reloads the comic, chapters and
            // quota.
            refresh()
        })
        val extras = intent?.extras
        if (extras != null) {
            comicId = extras.getString("id")
        }
        val activity = getActivity()
        val topBlack = binding.flTopBlack
        // Pads both top bars by the status bar height, read from the platform dimen, so their
        // content sits below the bar.
        val blackId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        topBlack.setPadding(0, if (blackId > 0) activity.resources.getDimensionPixelSize(blackId) else -1, 0, 0)
        val activity1 = getActivity()
        val topWhite = binding.flTopWhite
        val whiteId = activity1.resources.getIdentifier("status_bar_height", "dimen", "android")
        topWhite.setPadding(0, if (whiteId > 0) activity1.resources.getDimensionPixelSize(whiteId) else -1, 0, 0)

        catalogAdapter = ChapterAdapter(getActivity())
        val manager = LinearLayoutManager(getActivity())
        manager.orientation = RecyclerView.HORIZONTAL
        binding.rvCatalog.layoutManager = manager
        binding.rvCatalog.adapter = catalogAdapter
        // Nested scrolling is off for the inner lists so that the outer NestedScrollView and
        // spring layout do the scrolling.
        binding.rvCatalog.isNestedScrollingEnabled = false

        commentAdapter = CommentAdapter(getActivity())
        binding.rvComment.layoutManager = LinearLayoutManager(getActivity())
        binding.rvComment.adapter = commentAdapter
        binding.rvComment.isNestedScrollingEnabled = false
        // No item animator, so the single-row updates from like events redraw without a change
        // animation.
        binding.rvComment.itemAnimator = null

        likeAdapter = LikeAdapter(getActivity())
        binding.rvLike.layoutManager = GridLayoutManager(getActivity(), 3)
        binding.rvLike.adapter = likeAdapter
        binding.rvLike.isNestedScrollingEnabled = false

        // Each view model is created with this activity, which is also the callback target for
        // their answers.
        detailsViewModel = ViewModelFactory.create(this, DetailsViewModelImpl::class.java)
        likeViewModel = ViewModelFactory.create(this, LikeViewModelImpl::class.java)
        followViewModel = ViewModelFactory.create(this, FollowViewModelImpl::class.java)
        commentListViewModel = ViewModelFactory.create(this, CommentListViewModelImpl::class.java)
        taskViewModel = ViewModelFactory.create(this, TaskViewModelImpl::class.java)
        detailPopup = DetailPopup(getActivity())

        // Posted so it runs after the views are attached. cv's top margin becomes 80 dp plus the
        // status bar height, for example 240 + 72 = 312 px at density 3 with a 72 px bar.
        binding.ivTop.post {
            val params = binding.cv.layoutParams as ConstraintLayout.LayoutParams
            val context: Context = getActivity()
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else -1
            val context1: Context = getActivity()
            params.topMargin = (80 * context1.resources.displayMetrics.density).toInt() + statusBarHeight
        }

        val id = comicId
        val map = HashMap<String, Any?>()
        map["comicsId"] = id
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
        map["time"] = time
        MobclickAgent.onEventObject(this, "a001", map)
    }

    /**
     * isFollow 0 shows the add text and icon, and any other value shows the in-shelf pair. The
     * text color is the same in both cases. Without a comic nothing changes.
     */
    fun updateFollowState() {
        val current = comic
        if (current != null) {
            if (current.isFollow == 0) {
                binding.bShelf.text = StringUtils.withDefault(getString(R.string.detail_add_shelf), "")
                binding.ivShelf.setImageResource(R.mipmap.ic_shelf_add)
                binding.bShelf.setTextColor(ContextCompat.getColor(getActivity(), R.color.detail_shelf_text))
            } else {
                binding.bShelf.text = StringUtils.withDefault(getString(R.string.detail_in_shelf), "")
                binding.ivShelf.setImageResource(R.mipmap.ic_shelf_added)
                binding.bShelf.setTextColor(ContextCompat.getColor(getActivity(), R.color.detail_shelf_text))
            }
        }
    }

    /**
     * A successful answer shows the comment block and either fills the list with the more link or
     * clears it and shows the empty placeholder. The like list is requested only while its adapter
     * is empty, so reloads after posting a comment do not fetch it again.
     */
    override fun onCommentList(bean: Bean<List<CommentList>>) {
        if (bean.code == 200) {
            binding.llComment.visibility = View.VISIBLE
            val data = bean.data
            if (data != null && data.isNotEmpty()) {
                commentAdapter?.setData(bean.data!!)
                binding.llCommentMore.visibility = View.VISIBLE
                binding.llCommentNull.visibility = View.GONE
            } else {
                commentAdapter?.clear()
                binding.llCommentMore.visibility = View.GONE
                binding.llCommentNull.visibility = View.VISIBLE
            }
        }
        val adapter = likeAdapter
        if (adapter != null && adapter.itemCount == 0) {
            likeViewModel.getLikeList()
        }
    }

    override fun getViewBinding(): ActivityComicDetailsBinding {
        return ActivityComicDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Queues the chapter for download once its page list arrives after downloadChapter. The entry
     * takes its ids from currentChapter and its title and pages from the answer. Either branch
     * ends by starting DownloadService with WORK_ID and CHAPTER_ID.
     */
    override fun onChapterDetails(bean: Bean<ChapterDetails>) {
        if (bean.code == 200 && bean.data != null) {
            StringBuilder("\u5f53\u524d\u6f2b\u753b\u7ae0\u8282\u56fe\u7247\u6570  ")
                .append(bean.data?.content?.size).toString()
            var maxPriority = -1
            if (downloadQueueBean == null) {
                currentChapter?.work_id
                val queueBean = ComicDownloadQueueBean()
                queueBean.workId = currentChapter?.work_id
                queueBean.thumb = bean.data?.work_thumb
                queueBean.comicTitle = bean.data?.work_title
                val queueDao = AppRetrofit.daoSession?.comicDownloadQueueBeanDao
                // A failed load counts as an empty table, so the new queue then gets priority 0.
                val allQueues: List<ComicDownloadQueueBean>? = try {
                    queueDao!!.loadAll()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                var priority = -1
                if (allQueues != null) {
                    for (item in allQueues) {
                        if (item.priority > priority) {
                            priority = item.priority
                        }
                    }
                }
                // The new queue goes one above the highest stored priority. Stored priorities 0, 2
                // and 1 give 3, and no rows give 0.
                queueBean.priority = if (priority == -1) 0 else priority + 1
                val downloadBean = DownloadComicBean()
                downloadBean.workId = currentChapter?.work_id
                downloadBean.chapter_id = currentChapter?.chapter_id
                downloadBean.content = bean.data?.content
                downloadBean.title = bean.data?.title
                val title = bean.data?.title
                downloadBean.position = if (title != null) {
                    // The chapter number is parsed from the title after stripping the two marker
                    // characters around it; any other text left in the title gives a null position.
                    title.replace("\u7b2c", "", true).replace("\u8bdd", "", true).toIntOrNull()
                } else null
                downloadBean.priority = 0
                val isDownloading =
                    getSharedPreferences("is_downloading", Context.MODE_PRIVATE).getBoolean("is_downloading", false)
                downloadBean.status = 1
                queueBean.downloadComics.add(downloadBean)
                val insertDao = AppRetrofit.daoSession?.comicDownloadQueueBeanDao
                try {
                    // Insert failures are only printed, and the service is still started below.
                    insertDao!!.insertOrReplace(queueBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (isDownloading) {
                    val intent = Intent(this, DownloadService::class.java)
                    intent.putExtra("WORK_ID", currentChapter?.work_id)
                    intent.putExtra("CHAPTER_ID", currentChapter?.chapter_id)
                    startService(intent)
                } else {
                    val intent = Intent(this, DownloadService::class.java)
                    intent.putExtra("WORK_ID", currentChapter?.work_id)
                    intent.putExtra("CHAPTER_ID", currentChapter?.chapter_id)
                    startService(intent)
                }
            } else {
                currentChapter?.chapter_id
                val downloadBean = DownloadComicBean()
                downloadBean.workId = currentChapter?.work_id
                downloadBean.chapter_id = currentChapter?.chapter_id
                downloadBean.content = bean.data?.content
                downloadBean.title = bean.data?.title
                val title = bean.data?.title
                // Parses the chapter number from the title in the same way as the new-queue
                // branch.
                downloadBean.position = if (title != null) {
                    title.replace("\u7b2c", "", true).replace("\u8bdd", "", true).toIntOrNull()
                } else null
                // Starts from -1, so an empty queue gives the new chapter priority 0, and
                // priorities 0 and 4 give 5.
                for (item in downloadQueueBean!!.downloadComics) {
                    if (item.priority > maxPriority) {
                        maxPriority = item.priority
                    }
                }
                downloadBean.priority = maxPriority + 1
                val isDownloading =
                    getSharedPreferences("is_downloading", Context.MODE_PRIVATE).getBoolean("is_downloading", false)
                downloadBean.status = 1
                downloadQueueBean!!.downloadComics.add(downloadBean)
                val queueDao = AppRetrofit.daoSession?.comicDownloadQueueBeanDao
                // Writes the whole queue back, including the chapter just appended.
                AppRetrofit.update(queueDao, downloadQueueBean!!)
                if (isDownloading) {
                    val intent = Intent(this, DownloadService::class.java)
                    intent.putExtra("WORK_ID", currentChapter?.work_id)
                    intent.putExtra("CHAPTER_ID", currentChapter?.chapter_id)
                    startService(intent)
                } else {
                    val intent = Intent(this, DownloadService::class.java)
                    intent.putExtra("WORK_ID", currentChapter?.work_id)
                    intent.putExtra("CHAPTER_ID", currentChapter?.chapter_id)
                    startService(intent)
                }
            }
        }
    }

    /**
     * Fills and reveals the like list only on success. A failed answer leaves the block hidden.
     */
    override fun onComicsLoaded(bean: Bean<List<Comic>>) {
        if (bean.code == 200 && bean.data != null) {
            likeAdapter?.setData(bean.data!!)
            binding.llLike.visibility = View.VISIBLE
        }
    }

    /**
     * The lint suppression covers the rl touch listener, which consumes touches without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.llCommentMore.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.ivDownload.setOnClickListener(this)
        binding.ivArrow.setOnClickListener(this)
        binding.reminder.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        // Pull-down reloads through refresh, and load-more does nothing.
        binding.sl.setRefreshEnabled(true)
        binding.sl.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                refresh()
            }

            override fun onLoadMore() {
            }
        })
        binding.sl.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            // Only downward pulls enlarge the header: scale = offset / height * 4 + 1, so 100 px
            // on a 2000 px layout gives 1.2.
            override fun onOutOfBounds(offset: Float) {
                if (offset >= 0) {
                    val scale = offset / binding.sl.height * 4 + 1
                    binding.ivTop.scaleX = scale
                    binding.ivTop.scaleY = scale
                    binding.vTop.scaleX = scale
                    binding.vTop.scaleY = scale
                }
            }
        })
        // alphaProgress grows from 0 at the top and is capped at 1. Its range is v.top minus 46 dp
        // minus the status bar height: with v.top 900, density 3 and a 72 px bar it is 900 - 138 -
        // 72 = 690, so scrollY 345 gives 0.5. At 0.5 the cover scales to 0.9 and cl fades to 0.6.
        binding.mainScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val top = binding.v.top
            val context: Context = getActivity()
            val maxY = top - (46 * context.resources.displayMetrics.density).toInt()
            val context1: Context = getActivity()
            val identifier = context1.resources.getIdentifier("status_bar_height", "dimen", "android")
            var alphaProgress = scrollY * 1.0f /
                (maxY - (if (identifier > 0) context1.resources.getDimensionPixelSize(identifier) else -1))
            if (alphaProgress > 1.0f) {
                alphaProgress = 1.0f
            }
            binding.flTopBlack.alpha = alphaProgress
            binding.flTopWhite.alpha = 1.0f - alphaProgress
            if (alphaProgress == 1.0f) {
                // The status bar text turns dark only at full progress. Checking darkStatusBar
                // first keeps the call out of every scroll frame.
                if (!darkStatusBar) {
                    setStatusBarTextDark(true)
                }
            } else {
                if (darkStatusBar) {
                    setStatusBarTextDark(false)
                }
            }
            val scaleProgress = 0.2f * alphaProgress
            val scale = 1 - scaleProgress
            binding.cv.scaleX = scale
            binding.cv.scaleY = scale
            binding.cv.translationY = scaleProgress * binding.cv.height / 2.0f
            binding.cl.alpha = 1.0f - alphaProgress * 0.8f
        })
        val adapter = catalogAdapter
        if (adapter != null) {
            adapter.onItemClickListener = object : BaseAdapter.ItemClickListener<ItemChapterBinding, ChapterList> {
                // The catalog holds the first ten chapters, so its position is also a valid
                // chapterLists index. Chapters with status 1 need login first.
                override fun onItemClick(view: View, itemBinding: ItemChapterBinding, data: ChapterList, position: Int) {
                    if (data.status == 1) {
                        if (userInfo == null) {
                            LoginGuard.toLogin(getActivity())
                            return
                        }
                    }
                    readChapterWithAd(position)
                }
            }
        }
        if (adapter != null) {
            adapter.onMoreClickListener = object : ChapterAdapter.OnMoreClickListener {
                override fun onMoreClick(view: View, itemBinding: ItemChapterMoreBinding) {
                    chapterListPopup?.openChapterList()
                }
            }
        }

        val like = likeAdapter
        if (like != null) {
            like.onItemClickListener = object : BaseAdapter.ItemClickListener<ViewBinding, Comic> {
                // Opens another instance of this activity for the liked comic, on top of this one.
                override fun onItemClick(view: View, itemBinding: ViewBinding, data: Comic, position: Int) {
                    val bundle = Bundle()
                    bundle.putString("id", data.id)
                    ActivityNavigator.startActivity(ComicDetailsActivity::class.java, bundle)
                }
            }
        }
        binding.llCommentInput.setOnClickListener(this)
        binding.llRewardAd.setOnClickListener(this)
        binding.ivVipLink.setOnClickListener(this)
        binding.bShelf.setOnClickListener(this)
        binding.bRecord.setOnClickListener(this)
        binding.ivVip.setOnClickListener(this)
        binding.rl.setOnTouchListener { _, event ->
            var handled = false
            // Action 0 is ACTION_DOWN. While the keyboard is up, that touch hides it and is
            // consumed so children do not get the tap. Otherwise false lets the touch through.
            if (event.action == 0) {
                if (keyboardShown) {
                    val view: View = binding.etComment
                    val manager =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (manager.isActive) {
                        manager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    handled = true
                }
            }
            handled
        }
        KeyboardVisibilityListener(getActivity(), binding.rl).addListener(object :
            KeyboardVisibilityListener.KeyboardListener {
            // rvMore slides back to its place and ivBottom fades in when the keyboard shows. On
            // hide it moves down by its own height and fades out.
            override fun onKeyboardShown(keyboardSize: Int) {
                binding.rvMore.animate().translationY(0.0f).setDuration(300L).start()
                binding.ivBottom.animate().alpha(1.0f).start()
                keyboardShown = true
            }

            override fun onKeyboardHidden() {
                binding.rvMore.animate()
                    .translationY(binding.rvMore.height.toFloat())
                    .setDuration(300L).start()
                binding.ivBottom.animate().alpha(0.0f).start()
                keyboardShown = false
            }
        })

        binding.ivFlag.setOnClickListener(this)
        val context: Context = getActivity()
        // 9.5 dp of padding goes before the first catalog item and after the last, for example 19
        // px at density 2.
        val space = (context.resources.displayMetrics.density * 9.5f).toInt()
        binding.rvCatalog.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = space
                } else {
                    val position = parent.getChildAdapterPosition(view)
                    val count: Int? = catalogAdapter?.itemCount
                    if (position == count!! - 1) {
                        outRect.right = space
                    }
                }
            }
        })
    }

    /**
     * Looks up this comic's history row whose Uid is AppState.imei or empty. Any query failure,
     * including more than one match, counts as no history. When the row names a chapter inside
     * chapterLists, the selection and the continue text are applied and the method returns. Every
     * other path resets to index 0 and the start text.
     */
    fun updateReadRecord() {
        val current = comic
        if (current != null) {
            val list = chapterLists
            if (list != null) {
                val id = current.id
                var position: Int? = null
                val history: DtoComicHistory? = try {
                    val session = AppRetrofit.daoSession!!
                    val builder = session.dtoComicHistoryDao.queryBuilder()
                    val uid = DtoComicHistoryDao.Properties.Uid
                    builder.where(
                        DtoComicHistoryDao.Properties.Id.eq(id),
                        builder.or(uid.eq(AppState.imei), uid.eq(""))
                    )
                    builder.build().unique()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (history != null) {
                    // found is null only when there is no panel, and then currentChapterIndex
                    // keeps its earlier value. A negative index from the lookup fails the range
                    // check below and ends in the reset.
                    val found: Int? = chapterListPopup?.indexOfChapter(history.chapterId)
                    if (found != null) {
                        position = chapterListPopup?.indexOfChapter(history.chapterId)
                        currentChapterIndex = position!!
                    }
                    val index = currentChapterIndex
                    if (index >= 0 && index < list.size) {
                        val adapter = catalogAdapter
                        if (adapter != null) {
                            val selected = currentChapterIndex
                            // The catalog holds only ten items, so a history chapter past index 9
                            // updates the panel and button but not the catalog selection.
                            if (selected >= 0 && selected < adapter.data.size) {
                                val previous = adapter.selectPosition
                                if (previous >= 0) {
                                    // The previous highlight is cleared and redrawn before the new
                                    // one is set, so only one catalog row stays selected.
                                    adapter.selectedStates[previous] = false
                                    adapter.notifyItemChanged(adapter.selectPosition)
                                }
                                adapter.selectedStates[selected] = true
                                adapter.data[selected]._read = 1
                                adapter.notifyItemChanged(selected)
                                adapter.selectPosition = selected
                            }
                        }
                        chapterListPopup?.getAdapter()?.setSelected(currentChapterIndex)
                        val chapter = list[currentChapterIndex]
                        binding.bRecord.text = StringBuilder()
                            .append(StringUtils.withDefault(getString(R.string.detail_continue_read), ""))
                            .append(chapter.title).toString()
                        return
                    }
                }
            }
        }
        currentChapterIndex = 0
        binding.bRecord.text = StringUtils.withDefault(getString(R.string.detail_start_read), "")
    }

    /**
     * A comic with free 0 opens directly. Otherwise users with isvip above 1 and not exactly 9
     * also read directly, so 2 reads while 1 and 9 get ads. Everyone else gets a reward ad before
     * the chapter, and a missing comic also takes that route.
     */
    fun readChapterWithAd(position: Int) {
        val current = comic
        if (current != null && current.free == 0) {
            readChapter(position)
        } else {
            val info = userInfo
            if (info != null) {
                if (info.isvip > 1) {
                    if (userInfo!!.isvip != 9) {
                        readChapter(position)
                        return
                    }
                }
            }
            val adLog = "==============freeComicVideoAd:" + position + " " + AppState.ksRewardVideoAd
            val adGroup: AdGroup<ADSuyiRewardVodAdInfo>? = AppState.rewardVodAdGroup
            // A preloaded ad group is used first, then a preloaded AppState.ksRewardVideoAd, then
            // a fresh load. Each preloaded ad is cleared after use so it is shown only once. Every
            // ad path sends the AdAtion broadcast with type 3, and its listener receives this
            // activity and the position.
            if (adGroup != null) {
                ADSuyiAdUtil.showRewardVodAdConvenient(getActivity(), adGroup.adObject)
                adGroup.listener = SuyiRewardListener(this, position)
                AppState.rewardVodAdGroup = null
                sendBroadcast(Intent("AdAtion").putExtra("type", 3))
            } else {
                val rewardVideoAd = AppState.ksRewardVideoAd
                if (rewardVideoAd != null) {
                    rewardVideoAd.setRewardAdInteractionListener(KsRewardListener(this, position))
                    AppState.ksRewardVideoAd?.showRewardVideoAd(getActivity(), null)
                    AppState.ksRewardVideoAd = null
                    sendBroadcast(Intent("AdAtion").putExtra("type", 3))
                    EventReporter.report("freeVideoAd")
                } else {
                    AdLoader.loadRewardAd(getActivity(), 30, RewardAdCallback(this, 2, 30, position))
                    sendBroadcast(Intent("AdAtion").putExtra("type", 3))
                }
            }
        }
    }

    /**
     * Reads the cached task list stored under "taskList". Every entry with this id and
     * complete_status 0 triggers a finishTask request. A missing list does nothing.
     */
    fun finishTask(taskId: String) {
        val task = DialogHelper.getList(getActivity(), "taskList", object : TypeToken<List<Task.Item>>() {})
        if (task != null) {
            for (i in 0 until task.size) {
                val item = task[i] as Task.Item
                if (item.task_id == taskId && item.complete_status == 0) {
                    taskViewModel?.finishTask(taskId, null)
                }
            }
        }
    }

    /**
     * Sends the ids of the chosen chapter and the comic JSON. The full chapter list goes to the
     * reader through AppState rather than the bundle. position must lie inside chapterLists.
     */
    fun readChapter(position: Int) {
        val bundle = Bundle()
        bundle.putString("comicId", chapterLists?.get(position)?.work_id)
        bundle.putString("chapterId", chapterLists?.get(position)?.chapter_id)
        bundle.putString("comic", GsonUtils.toJson(comic))
        AppState.chapterList = chapterLists
        ActivityNavigator.startActivity(ComicReadActivityV2::class.java, bundle)
    }

    /**
     * Recomputes the quota as onDownloadNum does, so 55 reported becomes -5 and is then clamped to
     * 0. Outside the default mode it then requests details of currentChapter. The request is the
     * same whether or not a queue exists, because onChapterDetails decides between a new and an
     * existing queue.
     */
    fun downloadChapter(bean: Bean<ComicDownloadBean>) {
        val data = bean.data
        if (data != null) {
            val downloadNum = data.download_num
            if (downloadNum != null) {
                freeDownloadQuota = 50 - downloadNum.toInt()
                if (freeDownloadQuota < 0) {
                    freeDownloadQuota = 0
                }
                val dialog = pageHelper
                if (dialog != null) {
                    val remain = freeDownloadQuota
                    dialog.title?.text = remain.toString()
                }
                if (downloadMode != defaultDownloadMode) {
                    if (downloadQueueBean == null) {
                        downloadIcon?.setImageResource(R.mipmap.ic_downloading)
                        val workId = currentChapter?.work_id
                        if (workId != null) {
                            val chapterId = currentChapter?.chapter_id
                            if (chapterId != null) {
                                detailsViewModel.getChapterDetails(workId, chapterId)
                            }
                        }
                    } else {
                        downloadIcon?.setImageResource(R.mipmap.ic_downloading)
                        val workId = currentChapter?.work_id
                        if (workId != null) {
                            val chapterId = currentChapter?.chapter_id
                            if (chapterId != null) {
                                detailsViewModel.getChapterDetails(workId, chapterId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A successful answer only flips the local flag to not followed and redraws the shelf button.
     * Event 109 does the same and also shows a toast.
     */
    override fun onStringSaved(bean: Bean<String>) {
        if (bean.code == 200) {
            comic?.isFollow = 0
            updateFollowState()
        }
    }

    /**
     * Reveals the page sections and stores the comic before updateFollowState reads it. It then
     * fills the cover, texts and tags and requests the chapter list, which is the next link in the
     * chain. A failed answer leaves the sections hidden.
     */
    override fun onComicDetails(bean: Bean<Comic>) {
        if (bean.code == 200 && bean.data != null) {
            val detail = bean.data
            // isNew 0 hides the update badge, and any other value or missing data shows it.
            binding.ivUpdate.visibility = if (detail != null && detail.isNew == 0) View.GONE else View.VISIBLE
            binding.reminder.visibility = View.VISIBLE
            binding.ivTop.visibility = View.VISIBLE
            binding.vTop.visibility = View.VISIBLE
            binding.flDetails.visibility = View.VISIBLE
            binding.llBottom.visibility = View.VISIBLE
            comic = bean.data
            val data = bean.data
            if (data != null) {
                Glide.with(getActivity()).load(data.getvThumb()).placeholder(2131558762)
                    .into(binding.ivCover2)
                Glide.with(getActivity()).load(data.getvThumb()).placeholder(2131558762)
                    .into(binding.ivTop)
                binding.tvTopName.text = data.title
                binding.tvComicName.text = data.title
                binding.tvAuthor.text = data.author
                val categories = data.categories
                if (categories != null) {
                    val tags = ArrayList<BannerItem>()
                    for (i in 0 until categories.size) {
                        val tag = BannerItem(categories[i])
                        when (i % 3) {
                            0 -> tag.height = R.drawable.bg_tag_green
                            1 -> tag.height = R.drawable.bg_tag_orange
                            2 -> tag.height = R.drawable.bg_tag_blue
                        }
                        tag.height = R.drawable.bg_tag_gray
                        tag.width = ContextCompat.getColor(getActivity(), R.color.detail_tag_text)
                        tags.add(tag)
                    }
                    binding.tagView.setTags(tags)
                }
                // Heat is capped at 999999, so 1234567 shows 999999.
                binding.tvHeat.text = StringBuilder("\u70ed\u5ea6\uff1a").append(Math.min(data.heat, 999999)).toString()
                val describe = data.describe
                if (describe != null) {
                    binding.stretchText.setContent(describe)
                }
                // The description shows three lines before the expand suffix.
                binding.stretchText.setMax(3)
                binding.stretchText.setSuffix("\u5c55\u5f00")
                binding.stretchText.setSuffixColor(R.color.detail_suffix)
            }
            updateFollowState()
            val id = comicId
            if (id != null) {
                detailsViewModel.getChapterList(id)
            }
        }
    }

    /**
     * On success this shows a toast, completes task "3" if it is pending and reloads the comments.
     * On failure the sent text is restored with the cursor at its end and the server message is
     * shown.
     */
    override fun onComment(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastHolder.showCommentToast(getActivity(), StringUtils.withDefault(getString(R.string.detail_comment_ok), ""))
            finishTask("3")
            val id = comicId
            if (id != null) {
                commentListViewModel.getCommentList(id, 3, 1, 3)
            }
        } else {
            binding.etComment.setText(commentText)
            binding.etComment.setSelection(commentText!!.length)
            ToastHolder.show(bean.msg)
        }
    }

    /**
     * Maps an adapter position to the Comment inside its CommentList row. A negative position, a
     * missing adapter or a missing row returns null.
     */
    fun commentAt(position: Int): Comment? {
        var comment: Comment? = null
        if (position >= 0) {
            val list = commentAdapter?.data
            val item: CommentList? = if (list != null) list[position] else null
            if (item != null) {
                comment = item.comment
            }
        }
        return comment
    }

    /**
     * A successful answer only flips the local flag to followed and redraws the shelf button.
     */
    override fun onStringLoaded(bean: Bean<String>) {
        if (bean.code == 200) {
            comic?.isFollow = 1
            updateFollowState()
        }
    }

    /**
     * Results and errors delivered through these two callbacks are ignored.
     */
    override fun onResultReceived(bean: Bean<Any>) {
    }

    override fun onError(e: Throwable) {
    }
}
