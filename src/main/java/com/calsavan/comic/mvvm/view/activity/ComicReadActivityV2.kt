package com.calsavan.comic.mvvm.view.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.FollowViewModel
import app.ads.AdLoader
import app.ads.LoginGuard
import app.ads.VipChecker
import app.callback.AdCallback
import app.comic.callback.ComicReadAdListener2
import app.image.loader.GlideLoader
import app.viewmodel.ServiceViewModel
import com.calsavan.comic.mvvm.model.bean.AD
import app.base.BaseMessageAdapter
import app.callback.TextCallback
import app.comic.buychapter.BuyChapterDialog
import app.comic.buychapter.ChapterPanel
import app.comic.callback.AdGroupCloseCallback
import app.comic.callback.ChapterBuyCallback
import app.comic.callback.ComicReadAdListener
import app.comic.callback.ComicReadScrollListener
import app.comic.callback.RewardVideoCloseListener
import app.comic.callback.ShowAdRunnable
import app.comic.core.databinding.ItemChapterBinding
import app.comic.core.ui.viewmodel.AutoBuyViewModelImpl
import com.calsavan.comic.mvvm.contract.PayViewModel
import com.calsavan.comic.mvvm.contract.UserRefreshViewModel
import com.calsavan.comic.mvvm.viewmodel.PayViewModelImpl
import com.calsavan.comic.mvvm.viewmodel.UserRefreshViewModelImpl
import cn.zalretro.adsuyi.util.ADSuyiAdUtil
import app.comic.core.ui.contract.TaskViewModel
import app.comic.core.ui.viewmodel.FollowViewModelImpl
import app.comic.core.ui.viewmodel.ReadViewModelImpl
import app.comic.core.ui.viewmodel.TaskViewModelImpl
import app.comic.module.data.db.DaoManager
import app.comic.reader.ui.download.adapter.read.ReadAdapter
import app.state.AppState
import app.tools.core.base.ViewModelHelper
import app.base.core.ui.BaseActivity2
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogButtonsBinding
import app.ui.binding.ReaderBinding
import base.widget.BottomDialog
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.ChapterDetails
import com.calsavan.comic.mvvm.model.bean.ChapterList
import com.calsavan.comic.mvvm.model.bean.Comic
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistory
import com.calsavan.comic.mvvm.view.widget.ComicReadRecyclerView
import com.calsavan.comic.mvvm.view.widget.DragFloatActionView
import com.google.gson.Gson
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

/**
 * The reader (extras "comicId", "chapterId", optional "comic" as JSON). It reads the chapter list
 * the details page left in AppState (else loads it), shows one chapter's pages at a time, a tap
 * shows or hides the bars; pulling down opens the previous chapter, pulling up the next. Each chapter
 * read is written to the reading history.
 */
class ComicReadActivityV2 : BaseActivity2(), AdCallback {

    @JvmField var comicId: String? = null
    @JvmField var comic: Comic? = null
    @JvmField var chapterLists: List<ChapterList>? = null
    @JvmField var currentChapter: ChapterList? = null
    @JvmField var chapterAdapter2: ChapterPanel? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    lateinit var followViewModel: FollowViewModel
    lateinit var finishTaskViewModel: TaskViewModel
    lateinit var readViewModel: ReadViewModelImpl
    lateinit var payViewModel: PayViewModel
    lateinit var userRefreshViewModel: UserRefreshViewModel
    lateinit var autoBuyViewModel: TextCallback
    @JvmField var nativeAdInfo: ADSuyiNativeAdInfo? = null
    @JvmField var adEnabled = false
    @JvmField var isSwipeEnabled = false
    @JvmField var autoBuy = AppState.userInfo?.autoBuy == "1"
    @JvmField var autoBuyPending = false
    @JvmField var pageIndex = 0
    @JvmField var cacheManager: BottomDialog? = null
    @JvmField var chapterPresenter: BottomDialog? = null
    private lateinit var adapter: ReadAdapter

    private val readerBinding: ReaderBinding
        get() = binding as ReaderBinding

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_comic_read, null, false)
        fun <T : View> v(id: Int): T = root.findViewById(id)
        return ReaderBinding(
            root as FrameLayout, v(R.id.bottomBar), null, v(R.id.menuLayout), null, null, null,
            v<ComicReadRecyclerView>(R.id.pageList), v<DragFloatActionView>(R.id.floatAction), null, null, null, null,
            v<ImageView>(R.id.backIcon), v<ImageView>(R.id.nextIcon), v<ImageView>(R.id.prevIcon), v<ImageView>(R.id.settingsIcon),
            null, null, null, null, v<FrameLayout>(R.id.llAd), v<FrameLayout>(R.id.lyAd), null, null, null,
            v<SeekBar>(R.id.progressBar), v<SpringLayout>(R.id.spring_layout), null, null, v<ImageView>(R.id.chapterIcon),
            v<TextView>(R.id.titleText), v<TextView>(R.id.pageText), null, null, null, null
        )
    }

    override fun initView() {
        val extras = intent.extras
        comicId = extras?.getString("comicId")
        comic = extras?.getString("comic")?.let { Gson().fromJson<Comic>(it, ComicReadComicTypeToken().type) }
        followViewModel = ViewModelHelper.create(this, FollowViewModelImpl::class.java)
        finishTaskViewModel = ViewModelHelper.create(this, TaskViewModelImpl::class.java)
        readViewModel = ViewModelHelper.create(this, ReadViewModelImpl::class.java)
        payViewModel = ViewModelHelper.create(this, PayViewModelImpl::class.java)
        userRefreshViewModel = ViewModelHelper.create(this, UserRefreshViewModelImpl::class.java)
        autoBuyViewModel = ViewModelHelper.create(this, AutoBuyViewModelImpl::class.java)
        adapter = ReadAdapter(this)
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        readerBinding.pageList.layoutManager = layoutManager
        readerBinding.pageList.adapter = adapter
        readerBinding.pageList.setEnableScale(true)
        readerBinding.pageList.setOnEventListener { if (readerBinding.menuLayout.visibility == View.VISIBLE) hideBars() else showBars() }
        readerBinding.pageList.addOnScrollListener(ComicReadScrollListener(this))
        readerBinding.springLayout.setRefreshEnabled(true)
        readerBinding.springLayout.setLoadMoreEnabled(true)
        readerBinding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() = openChapter(AppState.chapterIndex - 1)

            override fun onLoadMore() = openChapter(AppState.chapterIndex + 1)
        })
        if (!VipChecker.isAdHidden()) {
            AdLoader.loadAd(this, readerBinding.llAd, 13, null, ComicReadAdListener2(this))
            // As on the home: floatingAd 0 turns the floating ad off.
            if (AppState.config.adDisplay?.floatingAd != 0) {
                ViewModelHelper.create(this, ServiceViewModel::class.java).loadAd("${AppState.config.adDisplay?.floatingAd}")
            }
        }
        val list = AppState.chapterList
        if (list != null && list.any { it.work_id == comicId }) {
            onChapterList(list)
        } else {
            comicId?.let { readViewModel.getChapterList(it) }
        }
    }

    override fun bindListeners() {
        readerBinding.backIcon.setOnClickListener(this)
        readerBinding.prevIcon.setOnClickListener(this)
        readerBinding.nextIcon.setOnClickListener(this)
        readerBinding.settingsIcon.setOnClickListener(this)
        readerBinding.chapterIcon.setOnClickListener(this)
        readerBinding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) layoutManager?.scrollToPositionWithOffset(progress, 0)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backIcon -> onBackPressed()
            R.id.prevIcon -> openChapter(AppState.chapterIndex - 1)
            R.id.nextIcon -> openChapter(AppState.chapterIndex + 1)
            R.id.chapterIcon -> chapterAdapter2?.openChapterList()
            R.id.settingsIcon -> {
                // Reading mode: the pages scroll down, or across.
                layoutManager?.let {
                    it.orientation = if (it.orientation == RecyclerView.VERTICAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
                }
            }
        }
    }

    /** The comic's chapters have arrived: open the one asked for (the first when it is not found). */
    fun onChapterList(list: List<ChapterList>) {
        chapterLists = list
        AppState.chapterList = list
        chapterAdapter2 = ChapterPanel(this).apply {
            setChapters(list)
            bindComic(comic)
            getAdapter().onItemClickListener = object : BaseMessageAdapter.ItemClickListener<ItemChapterBinding, ChapterList> {
                override fun onItemClick(view: View, binding: ItemChapterBinding, data: ChapterList, position: Int) {
                    bottomDialog.dismiss()
                    openChapter(position)
                }
            }
        }
        val chapterId = intent.extras?.getString("chapterId")
        openChapter(list.indexOfFirst { it.chapter_id == chapterId }.coerceAtLeast(0))
    }

    /** Opens the chapter at the index of the list; an index outside it (before the first, after the last) does nothing. */
    fun openChapter(index: Int) {
        val list = chapterLists ?: return
        if (index < 0 || index >= list.size) {
            readerBinding.springLayout.reset()
            return
        }
        val chapter = list[index]
        if (chapter.status == 1 && chapter.is_buy != 1 && AppState.userInfo == null) {
            // A guest signs in before a paid chapter, as from the details page; the reader stays where it was.
            readerBinding.springLayout.reset()
            LoginGuard.toLogin(this)
            return
        }
        currentChapter = chapter
        AppState.chapterIndex = index
        readerBinding.titleText.text = chapter.title
        chapterAdapter2?.getAdapter()?.setSelected(index)
        // A paid chapter not bought: VIP users (isvip above 1, except 9) read it, auto-buy buys it,
        // everyone else gets the buy sheet (closing it leaves the unlock prompt).
        val vip = AppState.userInfo?.isvip ?: 0
        if (chapter.status == 1 && chapter.is_buy != 1 && (vip <= 1 || vip == 9)) {
            readerBinding.springLayout.reset()
            if (autoBuy) {
                loadChapter(chapter, index, true)
            } else {
                BuyChapterDialog(this, index).chapter = chapter
                userRefreshViewModel.refreshUser() // the sheet takes the buy once it has the fresh balance
            }
            return
        }
        val cached = AppState.chapterDetailsCache[chapter.chapter_id]
        if (cached != null) {
            onChapterLoaded(chapter.chapter_id, cached)
        } else {
            readViewModel.startDownload(chapter.work_id, chapter.chapter_id)
        }
    }

    /** A chapter's pages: shown from the first page, kept in the cache and written to the reading history. */
    fun onChapterLoaded(chapterId: String, bean: Bean<ChapterDetails>) {
        readerBinding.springLayout.reset()
        val details = bean.data
        if (bean.code != 200 || details == null) {
            Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show()
            return
        }
        AppState.chapterDetailsCache[chapterId] = bean
        adapter.setData(details.content)
        layoutManager?.scrollToPosition(0)
        readerBinding.progressBar.max = (details.content.size - 1).coerceAtLeast(0)
        showChapterContent(0, false)
        saveHistory(chapterId)
    }

    private fun saveHistory(chapterId: String) {
        val id = comicId?.toLongOrNull() ?: return
        DaoManager.daoSession?.dtoComicHistoryDao?.insertOrReplace(
            DtoComicHistory(id, AppState.imei, chapterId, System.currentTimeMillis(), comic?.title, currentChapter?.title)
        )
    }

    /** The page label ("3/12") and the page bar follow the first page on screen. */
    fun showChapterContent(position: Int, fromUser: Boolean) {
        val content = adapter.items.getOrNull(position) ?: return
        readerBinding.pageText.text = "${content.position + 1}/${content.count}"
        if (fromUser) readerBinding.progressBar.progress = position
    }

    /** Buys the chapter with coins (comic/chapter_buy), then opens it. */
    fun loadChapter(chapter: ChapterList, index: Int, auto: Boolean) {
        readViewModel.buyChapter(chapter, index)
    }

    fun onChapterBought(bean: Bean<Any>, index: Int) {
        if (bean.code != 200) {
            Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show()
            return
        }
        chapterLists?.getOrNull(index)?.is_buy = 1
        userRefreshViewModel.refreshUser()
        openChapter(index)
    }

    /** The floating ad: the first ad of the list, its click through ComicReadFloatAction. */
    override fun onAdsLoaded(bean: Bean<List<AD>>) {
        val ad = bean.data?.firstOrNull() ?: return
        ad.icon?.let { GlideLoader.with(this).load(it).into(readerBinding.floatAction) }
        readerBinding.floatAction.visibility = View.VISIBLE
        readerBinding.floatAction.setClickIcon(ComicReadFloatAction(ad, this))
    }

    override fun onError(e: Throwable) {
        readerBinding.springLayout.reset()
        Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
    }

    /** Unlock prompt after the buy sheet closes: watch an ad (unlocks left), become VIP, or close. */
    fun showUnlockDialog(unLockTimes: Int) {
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(0xFFFFFFFF.toInt())
        val buttons = if (unLockTimes > 0) {
            listOf(2 to "看视频免费解锁本话（剩余${unLockTimes}次）", 0 to "开通会员全站免费看", 1 to "关闭")
        } else {
            listOf(4 to "今日解锁次数已用完，开通会员全站免费看", 3 to "关闭")
        }
        for ((kind, text) in buttons) {
            val button = TextView(this)
            button.text = text
            button.setTextColor(0xFF222222.toInt())
            button.setPadding(48, 36, 48, 36)
            button.setOnClickListener(ComicReadNavClickListener(kind, this))
            content.addView(button)
        }
        chapterPresenter = BottomDialog(this, content, Gravity.BOTTOM).apply { show() }
    }

    fun onTouristPay() {
        hideBars()
    }

    /** A reward video for [type]: 1 unlocks the current chapter, 2 ends the reading task, 3 the free-comic video. */
    fun showRewardAd(type: Int) {
        val group = AppState.rewardVodAdGroup
        val ksAd = AppState.ksRewardVideoAd
        // A preloaded ad is used once; the ad service is then asked for the next (as on the details page).
        if (group?.adObject != null) {
            group.listener = AdGroupCloseCallback(this, type)
            ADSuyiAdUtil.showRewardVodAdConvenient(this, group.adObject)
            AppState.rewardVodAdGroup = null
        } else if (ksAd != null) {
            ksAd.setRewardAdInteractionListener(RewardVideoCloseListener(this, type))
            ksAd.showRewardVideoAd(this, null)
            AppState.ksRewardVideoAd = null
        } else {
            AdLoader.showRewardAd(this, if (type == 1) 29 else if (type == 3) 30 else 19, ComicReadAdListener(this, type))
        }
        sendBroadcast(Intent("AdAtion").putExtra("type", 3))
    }

    /** Leaving a comic that isn't on the shelf asks first: add it and leave, or just leave. */
    override fun onBackPressed() {
        if (comicId == null || comic == null || comic?.isFollow == 1) return super.onBackPressed()
        val prompt = DialogButtonsBinding.inflate(layoutInflater)
        prompt.messageText.setText(R.string.reader_quit_follow_tip)
        prompt.positiveButton.setText(R.string.reader_quit_follow)
        prompt.negativeButton.setText(R.string.reader_quit)
        val dialog = BottomDialog(this, prompt.rootLayout, Gravity.CENTER)
        dialog.init()
        prompt.positiveButton.setOnClickListener(ComicReadActionClickListener(0, this, dialog))
        prompt.negativeButton.setOnClickListener(ComicReadActionClickListener(1, this, dialog))
        dialog.show()
    }

    override fun finish() {
        if (autoBuyPending) {
            autoBuyPending = false
            autoBuyViewModel.onTextValue(if (autoBuy) "1" else "0")
        }
        super.finish()
    }

    fun showBars() {
        readerBinding.menuLayout.visibility = View.VISIBLE
        readerBinding.bottomBar.visibility = View.VISIBLE
    }

    fun hideBars() {
        readerBinding.menuLayout.visibility = View.GONE
        readerBinding.bottomBar.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun getBinding(a: ComicReadActivityV2): ReaderBinding = a.readerBinding

        @JvmStatic
        fun bindingOf(a: ComicReadActivityV2): ReaderBinding = a.readerBinding

        /** The banner slot (llAd) slides in with the native ad it holds. */
        @JvmStatic
        fun showReadBannerAd(a: ComicReadActivityV2) {
            a.readerBinding.llAd.post(ShowAdRunnable(a))
        }

        /** After a reward video closed (see showRewardAd). */
        @JvmStatic
        fun handleTaskStep(a: ComicReadActivityV2, type: Int) {
            when (type) {
                1 -> a.currentChapter?.let { a.readViewModel.unlockByAd(it.chapter_id, ChapterBuyCallback(a)) }
                2 -> a.finishTaskViewModel.finishTask("22", null)
            }
        }

        @JvmStatic
        fun requireReadViewModel(a: ComicReadActivityV2): ReadViewModelImpl = a.readViewModel
    }
}
