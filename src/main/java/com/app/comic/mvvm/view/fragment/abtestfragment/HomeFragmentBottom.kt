/*
 * Hosts three child pages in a ViewPager driven by a TabLayout, and restyles a shared top bar
 * according to how far the visible page has scrolled. init builds the pages, the adapter and the
 * tab listener. setupListeners, which needs the pages init created, wires each page's scroll
 * callback into its own stored offset. Those offsets, each capped at 1, feed updateTopBar and
 * setTabIndicatorColor with a 0.5 threshold, and a page's stored offset is reapplied whenever its
 * tab is selected. Tab changes also fire one-time interstitial ads, analytics events and EventBus
 * messages, while a draggable floating ad follows user state and config.
 */
package com.app.comic.mvvm.view.fragment.abtestfragment

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.comic.R
import app.state.AppState
import app.state.FlagStore
import com.app.comic.databinding.FragmentHomeBinding
import app.callback.AdCallback
import app.home.hot.BookStoreFragment
import app.home.hot.HotFragment
import app.home.hot.JointMemberFragment
import app.home.hot.RecommendFragment
import app.ui.keyboard.DimensionListener
import app.ads.AdLoader
import app.ads.AdReporter
import app.ads.EventReporter
import app.ads.VipChecker
import app.viewmodel.ServiceViewModel
import app.home.InterstitialCallback
import app.image.loader.GlideLoader
import com.calsavan.comic.mvvm.view.activity.UserInfoTypeToken
import com.google.android.material.tabs.TabLayout
import com.calsavan.comic.mvvm.model.bean.AD
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.view.activity.SearchActivity
import com.melvitix.tools.bean.Bean
import app.base.core.event.EventMessage
import com.toolkit.core.ui.BaseFragment
import tools.base.TabPagerAdapter
import app.tools.core.base.ViewModelHelper
import app.base.core.util.ActivityNavigator
import tools.utils.SpUtils as PrefsUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.min

class HomeFragmentBottom : BaseFragment(), AdCallback, View.OnClickListener {
    /**
     * Set only through setTeenagerMode, either from saved preferences in init or from event code
     * 124.
     */
    private var teenagerMode = false // 青少年模式
    /**
     * Non-null only when config coMember is "1"; otherwise the third page is a BookStoreFragment,
     * and setupListeners skips the payCallback wiring.
     */
    private var vipUnionFragment: JointMemberFragment? = null // 联合会员
    private var vipOffset: Float = 0f // 联合会员 滑动偏移量
    /**
     * Updated on every tab selection and sent as the payload of code 101 events.
     */
    private var currentTab = 0 // 储存当前的tab
    /**
     * Receives each page's sizes with the top bar height already subtracted from totalHeight.
     */
    var dimensionListener: DimensionListener? = null
    /**
     * Last state applied by updateTopBar, so the icon and elevation change only when visibility
     * actually flips.
     */
    private var topBarVisible = false // 是否显示顶部部分
    private lateinit var homeRecommendFragment: RecommendFragment // 推荐
    private lateinit var fragments: MutableList<Fragment> // 内容列表
    private lateinit var advertisementViewModel: ServiceViewModel // 广告model
    private var userInfo: UserInfo? = null
    /**
     * Each offset is scrollHeight / (totalHeight - fl.height), capped at 1.0 and kept per page, so
     * switching tabs can restore that page's bar style.
     */
    private var recommendOffset: Float = 0f // 推荐 滑动偏移量
    private var hotOffset: Float = 0f // 热门 滑动偏移量
    private lateinit var homeHotFragment: HotFragment // 热门
    /**
     * Index order must match the order init adds the pages; slot 2 is overwritten for the
     * joint-member layout before the adapter reads the array.
     */
    private val tabTitles = arrayOf("热门", "推荐", "小说")
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; used only to delay hiding dragView.
     */
    private val handler = android.os.Handler()
    /**
     * Shows an interstitial at most once per flag key; a missing key counts as not shown. The key
     * is set to true before loading, so later selections skip the ad even if loading fails or
     * there is no activity.
     */
    private fun showInterstitialAd(fragment: HomeFragmentBottom, position: Int, flag: String) {
        // 检查是否可以当前展示广告
        if (!VipChecker.canShowAd()) return
        val shown = FlagStore.flags[flag] ?: false
        if (shown == false) {
            // 首次访问该页 → 标记当前页为已访问 → 显示插屏广告
            FlagStore.flags[flag] = true
            fragment.activity?.let { activity ->
                AdLoader.loadInterstitial(activity, position, InterstitialCallback(fragment, position))
            }
        }
    }

    // 更新顶部栏的显示状态
    private fun updateTopBar(fragment: HomeFragmentBottom, topBarVisible: Boolean, topOffset: Float) {
        // The icon and elevation change only on a transition, judged against the previous
        // fragment.topBarVisible.
        if (topBarVisible) {
            if (fragment.topBarVisible == false) {
                requireBinding(fragment).imageView.setImageResource(2131558669)
                requireBinding(fragment).fl.elevation = 2f
                requireBinding(fragment).flTop.elevation = 2f
            }
        } else {
            if (fragment.topBarVisible == true) {
                requireBinding(fragment).imageView.setImageResource(2131558672)
                requireBinding(fragment).fl.elevation = 0f
                requireBinding(fragment).flTop.elevation = 0f
            }
        }
        // Alpha is set on every call, so fl fades with the offset; e.g. 0.3 gives alpha 0.3 while
        // the bar keeps its hidden style.
        requireBinding(fragment).fl.alpha = topOffset
        // Must stay after the checks above, which read the previous value.
        fragment.topBarVisible = topBarVisible
    }

    /**
     * The cast throws if mBinding is null or is not a FragmentHomeBinding.
     */
    private fun requireBinding(fragment: HomeFragmentBottom): FragmentHomeBinding {
        return fragment.mBinding as FragmentHomeBinding
    }

    /**
     * Only the search icon is registered with this listener, in setupListeners.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.imageView) {
            ActivityNavigator.startActivity(SearchActivity::class.java)
        }
    }

    /**
     * 接受 EventBus 的回调的Function
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        // Payloads are cast per code without checks, so an event with a known code but another
        // data type throws ClassCastException.
        when (event.code) {
            100 -> {
                val position = event.data as Int
                // Code 100 is answered with code 101: position 0 echoes the current tab, and any
                // other position sends -1.
                if (position == 0) {
                    EventBus.getDefault().post(EventMessage<Int>(101, currentTab))
                } else {
                    EventBus.getDefault().post(EventMessage<Int>(101, -1))
                }
            }

            124 -> {
                setTeenagerMode(event.data as Boolean)
            }

            125 -> {
                // 根据滑动的程度来动态修改透明度
                val viewAlpha = event.data as Float / 200f
                requireBinding(this).flTop.alpha = if (viewAlpha > 1) {
                    0f
                } else {
                    1 - viewAlpha
                }
            }
        }
    }

    private fun updateFloatingAd() {
        val config = AppState.config
        // The ad-hidden check wins over config; otherwise a floatingAd value of 0 hides the view,
        // and any other value is turned into a string and passed to loadAd.
        if (VipChecker.isAdHidden()) {
            requireBinding(this).dragView.visibility = View.GONE
        } else {
            requireBinding(this).dragView.visibility =
                if (config.adDisplay?.floatingAd == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // Stops before loading when the config value is 0.
            if (config.adDisplay?.floatingAd == 0) return
            advertisementViewModel.loadAd(config.adDisplay?.floatingAd.toString())
        }
    }

    override fun createBinding(): ViewBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Acts only on code 200 with a non-empty list and uses just the first ad; any other response
     * leaves dragView unchanged.
     */
    override fun onAdsLoaded(bean: Bean<List<AD>?>) {
        if (bean.code == 200) {
            if (bean.data == null || bean.data!!.isEmpty()) return
            val ad = bean.data!!.get(0)
            if (ad.icon != null) {
                GlideLoader.with(this).load(ad.icon).into(requireBinding(this).dragView)
            }
            // The click reports the ad as "floating", then reads the saved userInfo preference; a
            // missing user or id falls back to "Unknow".
            requireBinding(this).dragView.setClickIcon {
                AdReporter.report(ad, "floating")
                context?.let {
                    val userInfo = PrefsUtil.getObject(
                        it, "userInfo",
                        UserInfoTypeToken()
                    )
                    val message = HashMap<String, String>()
                    if (userInfo != null) {
                        activity
                        message["userId"] = userInfo.id ?: "Unknow"
                    } else {
                        activity
                        message["userId"] = "Unknow"
                    }
                }
            }
        }
    }

    override fun init() {
        // Seeds the snapshot so the observer below reacts only to a user that differs from it by
        // equals.
        userInfo = AppState.userInfo

        val context = context
        if (context != null) {
            // Bound to this fragment's lifecycle, so the update stops once the fragment is
            // destroyed.
            AppState.userInfoState.observe(this, Observer { value ->
                val b = value as Bean<UserInfo>
                // Any change of the user, including from or to null, triggers the
                // update.
                if (userInfo != b.data) {
                    userInfo = b.data
                    updateFloatingAd()
                }
            })

            // Both bars get the system status_bar_height as top padding; getIdentifier returns 0
            // when the resource is not found.
            val statusBarHeight1 =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            requireBinding(this).fl.setPadding(
                0,
                if (statusBarHeight1 > 0)
                    context.getResources().getDimensionPixelSize(statusBarHeight1)
                else -1, 0, 0
            )

            val statusBarHeight =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            requireBinding(this).flTop.setPadding(
                0,
                if (statusBarHeight > 0)
                    context.getResources().getDimensionPixelSize(statusBarHeight)
                else -1, 0, 0
            )

            // Adding hot, then recommend, then the third page fixes tab indices 0, 1 and 2 for
            // onTabSelected and tabTitles.
            fragments = ArrayList<Fragment>();
            homeRecommendFragment = RecommendFragment()
            homeHotFragment = HotFragment()
            fragments.add(homeHotFragment);
            fragments.add(homeRecommendFragment);
            if (AppState.config.coMember == "1") {
                tabTitles[2] = "联合会员"
                vipUnionFragment = JointMemberFragment()
                fragments.add(vipUnionFragment!!)
                vipUnionFragment?.isWeChatInstalled = true
                vipUnionFragment?.redemptionCode = "vipUnionTab"
            } else {
                fragments.add(BookStoreFragment());
            }
            // Must be created before updateFloatingAd at the end of init calls loadAd on it.
            advertisementViewModel = ViewModelHelper.create(this, ServiceViewModel::class.java)

            requireBinding(this).tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Undoes the scale and lift applied on selection.
                    tab.view.animate().scaleX(1.0f).scaleY(1.0f).translationY(0f).start()
                }

                // Each branch reapplies the page's stored offset; e.g. a hotOffset of 0.7 gives
                // detail_shelf_text tab colors and the visible bar style at alpha 0.7.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    currentTab = tab.position
                    tab.view.animate().scaleX(1.3f)
                        .scaleY(1.3f).translationY(-6f).start()
                    when (currentTab) {
                        0 -> {
                            EventReporter.report("hotShow")
                            // The position values 0, 1 and 5 and the flag keys differ per tab, so
                            // each tab shows its own interstitial once.
                            showInterstitialAd(this@HomeFragmentBottom,0,"interstitialAdByHot")
                            if (hotOffset > 0.5F) {
                                setTabIndicatorColor(true)
                                updateTopBar(this@HomeFragmentBottom, true, hotOffset)
                            } else {
                                setTabIndicatorColor(false)
                                updateTopBar(this@HomeFragmentBottom, false, hotOffset)
                            }
                        }

                        1 -> {
                            EventReporter.report("recommendShow")
                            showInterstitialAd(this@HomeFragmentBottom,1,"interstitialAdByTanmei")
                            if (recommendOffset > 0.5F) {
                                updateTopBar(this@HomeFragmentBottom, true, recommendOffset)
                                setTabIndicatorColor(true)
                            } else {
                                updateTopBar(this@HomeFragmentBottom, false, recommendOffset)
                                setTabIndicatorColor(false)
                            }
                        }

                        2 -> {
                            showInterstitialAd(this@HomeFragmentBottom,5,"interstitialAdByBookStore")
                            if (AppState.config.coMember == "1") {
                                // Code 134 is posted after 100 ms on lifecycleScope, so it is
                                // dropped if the lifecycle ends first.
                                lifecycleScope.launch {
                                    delay(100)
                                    EventBus.getDefault().post(EventMessage<Any?>(134, null))
                                }

                                EventReporter.report("vipUnionShow")
                                if (vipOffset > 0.5) {
                                    updateTopBar(this@HomeFragmentBottom, true, vipOffset)
                                    setTabIndicatorColor(true)
                                } else {
                                    updateTopBar(this@HomeFragmentBottom, false, vipOffset)
                                    setTabIndicatorColor(false)
                                }
                            } else {
                                EventReporter.report("bookStoreShow")
                                // The book-store page has no scroll callback here, so the bar is
                                // forced to its visible style at alpha 1.
                                updateTopBar(this@HomeFragmentBottom, true, 1f)
                                setTabIndicatorColor(true)
                            }
                        }
                    }
                    // Posted after the styling for every tab position.
                    EventBus.getDefault()
                        .post(EventMessage(101, currentTab))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
            pagerAdapter = TabPagerAdapter(childFragmentManager, tabTitles, fragments)
            requireBinding(this).vp.adapter = pagerAdapter
            // With three pages this gives a limit of 2, so from any position every other page
            // stays alive and keeps its scroll state.
            requireBinding(this).vp.offscreenPageLimit = fragments.size - 1
            requireBinding(this).tabLayout.setupWithViewPager(requireBinding(this).vp)

            // Restores the saved teenager flag, which defaults to false.
            setTeenagerMode(
                context.getSharedPreferences(
                    "teenagerStatus",
                    Context.MODE_PRIVATE
                ).getBoolean("teenagerStatus", false)
            )
        }

        // Runs whether or not context was available.
        updateFloatingAd()
    }

    override fun setupListeners() {
        // A touch down shows dragView; each touch up cancels the pending hide and schedules a new
        // one 500 ms later, so it hides only after the last lift. Other actions are ignored.
        requireBinding(this).flContent.setDisTouchEvent { ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    requireBinding(this).dragView.show()
                }

                MotionEvent.ACTION_UP -> {
                    handler.removeCallbacks(hideTouchRunnable)
                    handler.postDelayed(hideTouchRunnable, 500)
                }
            }
        }
        // Relies on init having assigned these lateinit pages; otherwise access throws.
        homeRecommendFragment.scrollCallback = object : DimensionListener {
            override fun onSizeChanged(totalHeight: Int, scrollHeight: Int) {
                // E.g. totalHeight 1200, fl.height 200 and scrollHeight 500 give 0.5, which is not
                // above 0.5, so the bar keeps the hidden style at alpha 0.5; scrollHeight 1500
                // gives 1.5, capped to 1.0.
                recommendOffset =
                    min(
                        (scrollHeight * 1.0F) / ((totalHeight - requireBinding(this@HomeFragmentBottom).fl.height) * 1.0F),
                        1.0f
                    );
                if (recommendOffset > 0.5F) {
                    updateTopBar(this@HomeFragmentBottom, true, recommendOffset)
                } else {
                    updateTopBar(this@HomeFragmentBottom, false, recommendOffset)
                }
                // Forwards the same sizes with the bar height removed from totalHeight.
                if (dimensionListener != null) {
                    dimensionListener?.onSizeChanged(
                        totalHeight - requireBinding(this@HomeFragmentBottom).fl.height,
                        scrollHeight
                    )
                }
            }

        }

        // Same calculation as the recommend page, stored in hotOffset.
        homeHotFragment.scrollCallback = object : DimensionListener {
            override fun onSizeChanged(totalHeight: Int, scrollHeight: Int) {
                hotOffset =
                    min(
                        (scrollHeight * 1.0F) / ((totalHeight - requireBinding(this@HomeFragmentBottom).fl.height) * 1.0F),
                        1.0f
                    );
                if (hotOffset > 0.5F) {
                    updateTopBar(this@HomeFragmentBottom, true, hotOffset)
                } else {
                    updateTopBar(this@HomeFragmentBottom, false, hotOffset)
                }
                if (dimensionListener != null) {
                    dimensionListener?.onSizeChanged(
                        totalHeight - requireBinding(this@HomeFragmentBottom).fl.height,
                        scrollHeight
                    )
                }
            }
        }

        // Skipped when vipUnionFragment is null, which is the book-store layout.
        vipUnionFragment?.payCallback = { totalHeight, scrollHeight ->
            vipOffset = min(
                (scrollHeight * 1.0F) / ((totalHeight - requireBinding(this@HomeFragmentBottom).fl.height) * 1.0F), 1.0f
            )
            if (vipOffset > 0.5F) {
                updateTopBar(this@HomeFragmentBottom, true, vipOffset)
            } else {
                updateTopBar(this@HomeFragmentBottom, false, vipOffset)
            }
            dimensionListener?.onSizeChanged(
                totalHeight - requireBinding(this@HomeFragmentBottom).fl.height,
                scrollHeight
            )
        }

        requireBinding(this).imageView.setOnClickListener(this)
    }

    //青少年模式状态
    private fun setTeenagerMode(mode: Boolean) {
        // Shows exactly one of llTeenager and flContent.
        teenagerMode = mode
        requireBinding(this).llTeenager
            .setVisibility(if (teenagerMode) View.VISIBLE else View.GONE)
        requireBinding(this).flContent
            .setVisibility(if (teenagerMode) View.GONE else View.VISIBLE)
    }


    /**
     * true applies detail_shelf_text to the indicator and to both the selected and unselected
     * text; false uses white for all three, so the selected and unselected text always share one
     * color.
     */
    private fun setTabIndicatorColor(isChange: Boolean) {
        if (isChange) {
            requireBinding(this).tabLayout.setSelectedTabIndicatorColor(
                resources.getColor(
                    R.color.detail_shelf_text
                )
            )
            requireBinding(this).tabLayout.setTabTextColors(
                resources.getColor(R.color.detail_shelf_text),
                resources.getColor(R.color.detail_shelf_text)
            )
        } else {
            requireBinding(this).tabLayout
                .setTabTextColors(
                    resources.getColor(com.android.mobi.R.color.white),
                    resources.getColor(com.android.mobi.R.color.white)
                )
            requireBinding(this).tabLayout.setSelectedTabIndicatorColor(resources.getColor(com.android.mobi.R.color.white))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empty, so an error leaves dragView and its ad as they were.
     */
    override fun onError(e: Throwable) {
    }

    /**
     * Initialized during construction, before any touch callback can run; ACTION_UP removes it and
     * posts it again.
     */
    private val hideTouchRunnable = Runnable { requireBinding(this).dragView.hide() }
}
