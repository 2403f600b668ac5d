/*
 * Hosts the home screen: a ViewPager of four child fragments (VIP, hot, recommend, and either a
 * joint-member page or a book store, chosen by AppState.config.coMember) tied to a TabLayout, plus
 * a search icon and a floating ad button. setupViews builds the pages, adapter and tab listener,
 * and it must run before setupListeners, which wires each child's scroll callback. The scroll
 * callbacks turn a child's scroll distance into a fraction, capped at 1, that drives the top bar's
 * alpha and opacity. Each tab keeps its own fraction, so switching tabs restores the bar's look
 * for that tab. Tab changes, teenager mode and content fading are exchanged with other screens
 * through EventBus messages.
 */
package app.home

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoader
import app.ads.AdReporter
import app.ads.EventReporter
import app.ads.VipChecker
import app.callback.AdCallback
import app.home.hot.BookStoreFragment
import app.image.loader.GlideLoader
import app.home.hot.HomeVipFragment
import app.home.hot.HotFragment
import app.home.hot.JointMemberFragment
import app.home.hot.RecommendFragment
import app.state.AppState
import app.state.FlagStore
import app.ui.binding.MainTabBinding
import app.ui.keyboard.DimensionListener
import app.viewmodel.ServiceViewModel
import com.android.mobi.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.calsavan.comic.mvvm.model.bean.AD
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.view.activity.SearchActivity
import com.melvitix.tools.bean.Bean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tools.base.BaseFragment
import app.tools.core.base.ViewModelHelper
import tools.base.TabPagerAdapter
import app.base.core.event.EventMessage
import app.base.core.util.ActivityNavigator
import tools.utils.SpUtils

/**
 * 主界面
 */
class HomeFragment : BaseFragment<MainTabBinding>(), AdCallback {
    // Recommend
    private lateinit var homeRecommendFragment: RecommendFragment

    // Hot
    private lateinit var homeHotFragment: HotFragment

    // VIP页面
    private lateinit var homeVipFragment: HomeVipFragment

    // 联合会员
    private var vipUnionFragment: JointMemberFragment? = null

    /**
     * Pages in tab order: index 0 is the VIP page, 1 hot, 2 recommend, and 3 the joint-member or
     * book-store page. The tab listener's when branches use the same indices.
     */
    private lateinit var fragments: MutableList<Fragment>
    /**
     * Position of the tab last selected; it is broadcast in message 101 and reposted when message
     * 100 arrives with 0.
     */
    private var selectedTab = 0
    private var isTeenagerMode = false
    /**
     * Passed to TabPagerAdapter as the page titles. Index 3 is overwritten in setupViews when the
     * joint-member page is used, so it changes before the adapter is built.
     */
    private val tabTitles =
        arrayOf("", "热门", "推荐", "小说")
    private lateinit var pagerAdapter: TabPagerAdapter

    /**
     * Last state passed to setTopBarState, so the icon and elevation change only when the bar
     * crosses between opaque and transparent.
     */
    private var isTopBarOpaque = false


    // listener
    private var hotScrollFraction = 0.0f
    /**
     * Per-tab scroll fractions, kept so that selecting a tab restores that tab's top-bar look.
     * bookStoreScrollFraction is fed by the joint-member page's payCallback.
     */
    private var recommendScrollFraction = 0.0f
    private var vipScrollFraction = 0.0f
    private var bookStoreScrollFraction = 0.0f
    /**
     * Optional outside observer. Every child scroll callback forwards the scroll range
     * (maxCoordinate minus the top bar height) and the raw distance to it, not the fraction.
     */
    var scrollListener: DimensionListener? = null
    /**
     * Runs autoHideRunnable, which hides the floating button a short time after a touch ends.
     */
    private val handler = Handler()
    // 加载广告
    private lateinit var advertisementViewModel: ServiceViewModel
    /**
     * User seen last. The userInfoState observer compares against it, so the floating ad is
     * refreshed only when the user object changes.
     */
    private var userInfo: UserInfo? = null
    private val autoHideRunnable = Runnable {
        binding.floatButton.hide()
    }

    /**
     * 设置展示操作
     */
    private fun setTopBarState(visible: Boolean, float: Float) {
        // Icon and elevation change only when the requested state differs from isTopBarOpaque. The
        // alpha is applied on every call, so the bar fades continuously while scrolling.
        if (visible && !isTopBarOpaque) {
            binding.imageView.setImageResource(R.drawable.icon_search_opaque)
            binding.frameLayout.elevation = 2f
            binding.contentFrame.elevation = 2f
        } else if (!visible && isTopBarOpaque) {
            binding.imageView.setImageResource(R.drawable.icon_search_transparent)
            binding.frameLayout.elevation = 0f
            binding.contentFrame.elevation = 0f
        }
        binding.frameLayout.alpha = float
        isTopBarOpaque = visible
    }

    override fun inflateBinding(): MainTabBinding {
        return MainTabBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        userInfo = AppState.userInfo
        // Building the pages, the adapter and the tab listener happens only when a context is
        // available; updateFloatingAd at the end runs in either case.
        context?.let { context ->
            AppState.userInfoState.observe(this, { data ->
                if (userInfo != data.data) {
                    userInfo = data.data
                    updateFloatingAd()
                }
            })

            // 为状态栏留出顶部间距
            binding.frameLayout.setPadding(
                0, context.resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
                    .let { if (it > 0) context.resources.getDimensionPixelSize(it) else -1 }, 0, 0
            )

            // Both the top bar and the content frame get a top padding equal to the system
            // status_bar_height dimension. If that resource id is not found (id 0), the padding
            // falls back to -1.
            binding.contentFrame.setPadding(
                0, context.resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
                    .let { if (it > 0) context.resources.getDimensionPixelSize(it) else -1 }, 0, 0
            )


            // 首页各Tab的Fragment
            fragments = mutableListOf()

            homeRecommendFragment = RecommendFragment()
            homeHotFragment = HotFragment()
            homeVipFragment = HomeVipFragment()
            // The add order fixes the tab positions: VIP at 0, hot at 1, recommend at 2.
            fragments.add(homeVipFragment)
            fragments.add(homeHotFragment)
            fragments.add(homeRecommendFragment)

            // Only when coMember equals "1" is the fourth page the joint-member page and its tab
            // title replaced. Otherwise vipUnionFragment stays null, which is why its payCallback
            // is later set with a safe call.
            if (AppState.config.coMember == "1") {
                tabTitles[3] = "联合会员"
                vipUnionFragment = JointMemberFragment()
                vipUnionFragment?.isWeChatInstalled = true
                vipUnionFragment?.redemptionCode = "vipUnionTab"
                fragments.add(vipUnionFragment!!)
            } else {
                fragments.add(BookStoreFragment())
            }


            // Created here because updateFloatingAd loads through this view model.
            // updateFloatingAd is called at the end of setupViews and from the user observer.
            advertisementViewModel = ViewModelHelper.create(
                this@HomeFragment,
                ServiceViewModel::class.java
            )

            // Tab切换时更新顶部栏并展示插屏广告
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // The deselected tab's view animates back to normal scale and position, undoing
                // the enlargement done in onTabSelected.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.apply {
                        animate().scaleX(1.0f).scaleY(1.0f).translationY(0f)
                            .start()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                // For each tab: log a show event and request that tab's interstitial, once per
                // flag key. Then restore the top bar and tab colours from that tab's saved
                // fraction, with 0.5 as the opaque threshold. For example, a hot fraction of 0.7
                // gives an opaque bar at alpha 0.7, while 0.3 gives a transparent bar at alpha
                // 0.3.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    selectedTab = tab.position
                    // The chosen tab view grows to 1.3 times its size and lifts by 6 px;
                    // onTabUnselected reverses this.
                    tab.view.apply {
                        this
                            .animate()
                            .scaleX(1.3f)
                            .scaleY(1.3f)
                            .translationY(-6f)
                            .start()
                    }
                    when (selectedTab) {
                        0 -> {
                            // VIP
                            EventReporter.report("VIPShow")
                            showInterstitialAd(
                                4,
                                "interstitialAdByVip"
                            )
                            if (vipScrollFraction > 0.5) {
                                updateTabIndicator(true)
                                setTopBarState(true, vipScrollFraction)
                            } else {
                                updateTabIndicator(false)
                                setTopBarState(false, vipScrollFraction)
                            }
                        }

                        1 -> {
                            // 热门
                            EventReporter.report("hotShow")
                            showInterstitialAd(
                                0,
                                "interstitialAdByHot"
                            )
                            if (hotScrollFraction > 0.5) {
                                updateTabIndicator(true)
                                setTopBarState(true, hotScrollFraction)
                            } else {
                                updateTabIndicator(false)
                                setTopBarState(false, hotScrollFraction)
                            }
                        }

                        2 -> {
                            // 推荐
                            EventReporter.report("recommendShow")
                            showInterstitialAd(
                                1,
                                "interstitialAdByTanmei"
                            )
                            if (recommendScrollFraction > 0.5f) {
                                setTopBarState(
                                    true,
                                    recommendScrollFraction
                                )
                                updateTabIndicator(true)
                            } else {
                                setTopBarState(
                                    false,
                                    recommendScrollFraction
                                )
                                updateTabIndicator(false)
                            }
                        }

                        3 -> {
                            showInterstitialAd(
                                5,
                                "interstitialAdByBookStore"
                            )
                            // With the joint-member page, message 134 is posted after 100 ms in
                            // lifecycleScope, so it is cancelled if the fragment is destroyed
                            // first, and the bar follows bookStoreScrollFraction. With the book
                            // store, the bar is forced fully opaque.
                            if (AppState.config.coMember == "1") {
                                lifecycleScope.launch {
                                    delay(100)
                                    EventBus.getDefault().post(
                                        EventMessage(
                                            134,
                                            null
                                        )
                                    )
                                }
                                EventReporter.report("vipUnionShow")
                                if (bookStoreScrollFraction > 0.5f) {
                                    setTopBarState(
                                        true,
                                        bookStoreScrollFraction
                                    )
                                    updateTabIndicator(true)
                                } else {
                                    setTopBarState(
                                        false,
                                        bookStoreScrollFraction
                                    )
                                    updateTabIndicator(false)
                                }
                            } else {
                                EventReporter.report("bookStoreShow")
                                setTopBarState(true, 1f)
                                updateTabIndicator(true)
                            }
                        }

                    }

                    // Every selection ends by broadcasting message 101 with the new position.
                    EventBus.getDefault()
                        .post(
                            EventMessage(
                                101,
                                selectedTab
                            )
                        )
                }
            })

            // The adapter takes tabTitles and fragments, so both must be complete at this point.
            childFragmentManager.let {
                pagerAdapter =
                    TabPagerAdapter(childFragmentManager, tabTitles, fragments)
            }

            binding.viewPager.adapter = pagerAdapter


            // 默认选中第二页
            Class.forName("androidx.viewpager.widget.ViewPager")
                .getDeclaredField("mCurItem").apply {
                    // Writing ViewPager's private mCurItem field by reflection makes index 1, the
                    // hot page, the starting page without a setCurrentItem call. This is done
                    // after the adapter is attached and before the tabs are linked.
                    isAccessible = true
                }.setInt(binding.viewPager, 1)


            // 预加载数据
            binding.viewPager.offscreenPageLimit = fragments.size - 1

            // The offscreen limit of size minus 1 (3 here) keeps every page alive.
            // setupWithViewPager then builds one tab per page from the adapter titles and links
            // tab and page selection.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // 读取青少年模式状态
            setTeenagerMode(
                context.getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE)
                    .getBoolean("teenagerStatus", false)
            )
        }
        // Shows or hides the floating ad button for the current user and config. It uses
        // advertisementViewModel, which is assigned inside the block above.
        updateFloatingAd()
    }


    override fun setupListeners() {
        // A touch on the container shows the floating button. On release, a hide is scheduled 500
        // ms later, and any pending hide is removed first, so repeated taps restart the delay
        // instead of stacking.
        binding.myFrameLayout.setDisTouchEvent { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.floatButton.show()
                }

                MotionEvent.ACTION_UP -> {
                    handler.removeCallbacks(autoHideRunnable)
                    handler.postDelayed(autoHideRunnable, 500)
                }
            }
        }
        // Requires setupViews to have created the child fragments. Each child callback computes
        // distance divided by the scroll range (maxCoordinate minus the top bar height), capped at
        // 1 but not floored. With maxCoordinate 800, bar height 200 and distance 450, the fraction
        // is 0.75, so the bar turns opaque at alpha 0.75; at distance 900 the fraction is 1.5,
        // capped to 1.
        homeRecommendFragment.scrollCallback =
            DimensionListener { maxCoordinate, distance ->
                val alpha = ((distance * 1f) / (maxCoordinate - binding.frameLayout.height))
                recommendScrollFraction = if (alpha > 1) {
                    1f
                } else {
                    alpha
                }

                if (recommendScrollFraction > 0.5f) {
                    setTopBarState(
                        true,
                        recommendScrollFraction
                    )
                } else {
                    setTopBarState(
                        false,
                        recommendScrollFraction
                    )
                }
                scrollListener?.onSizeChanged(maxCoordinate - binding.frameLayout.height, distance)
            }

        // Same calculation for the hot page; the result is stored in hotScrollFraction, which tab
        // 1 reads when selected.
        homeHotFragment.scrollCallback =
            DimensionListener { maxCoordinate, distance ->

                val alpha = ((distance * 1f) / (maxCoordinate - binding.frameLayout.height))
                hotScrollFraction = if (alpha > 1) {
                    1f
                } else {
                    alpha
                }

                if (hotScrollFraction > 0.5f) {
                    setTopBarState(
                        true,
                        hotScrollFraction
                    )
                } else {
                    setTopBarState(
                        false,
                        hotScrollFraction
                    )
                }
                scrollListener?.onSizeChanged(maxCoordinate - binding.frameLayout.height, distance)
            }

        // Wired only when the joint-member page exists. Its fraction goes into
        // bookStoreScrollFraction, which tab 3 reads when selected.
        vipUnionFragment?.payCallback = { maxCoordinate: Int, distance: Int ->
            val alpha = (
                    (distance * 1f) /
                            (maxCoordinate - binding.frameLayout.height))
            bookStoreScrollFraction = if (alpha > 1) {
                1f
            } else {
                alpha
            }

            if (bookStoreScrollFraction > 0.5f) {
                setTopBarState(
                    true,
                    bookStoreScrollFraction
                )
            } else {
                setTopBarState(
                    false,
                    bookStoreScrollFraction
                )
            }
            scrollListener?.onSizeChanged(maxCoordinate - binding.frameLayout.height, distance)

        }

        // VIP page fraction, read back by tab 0 when selected.
        homeVipFragment.scrollListener =
            DimensionListener { maxCoordinate, distance ->
                val alpha = ((distance * 1f) / (maxCoordinate - binding.frameLayout.height))
                vipScrollFraction = if (alpha > 1) {
                    1f
                } else {
                    alpha
                }

                if (vipScrollFraction > 0.5f) {
                    setTopBarState(
                        true,
                        vipScrollFraction
                    )
                } else {
                    setTopBarState(
                        false,
                        vipScrollFraction
                    )
                }
                scrollListener?.onSizeChanged(maxCoordinate - binding.frameLayout.height, distance)
            }
        // Clicks on the search icon are handled in onClick below.
        binding.imageView.setOnClickListener(this@HomeFragment)
    }


    /**
     * 切换青少年模式下的界面显示
     * @param isTeenagerMode
     */
    private fun setTeenagerMode(isTeenagerMode: Boolean) {
        // In teenager mode the tab container is shown and the container holding the floating
        // button is hidden; the reverse applies otherwise.
        this.isTeenagerMode = isTeenagerMode
        binding.tabContainer.visibility = if (isTeenagerMode) View.VISIBLE else View.GONE
        binding.myFrameLayout.visibility = if (isTeenagerMode) View.GONE else View.VISIBLE
    }

    /**
     * 更新首个Tab的图标以及Tab的文字和指示器颜色
     * @param isSelect
     */
    private fun updateTabIndicator(isSelect: Boolean) {
        // tabCount holds the tab at position 0, or null when no tabs exist yet. Only this tab's
        // custom imageView receives the icon.
        val tabCount = binding.tabLayout.getTabAt(0)
        val tabView: View? = tabCount?.customView
        var imageView: ImageView? = null

        if (tabCount != null && tabView != null) {
            imageView = tabView.findViewById(R.id.imageView)
        }

        // When the first tab has no custom view with an imageView, custom_tab_layout is inflated
        // and installed as its custom view. imageView is not reassigned here, so the icon is
        // applied on a later call. The call throws if the inflated layout lacks R.id.imageView.
        if (imageView == null) {
            val view =
                layoutInflater.inflate(R.layout.custom_tab_layout, null, false)
            view.findViewById<ImageView>(R.id.imageView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.imageView
                        )
                    }")
            val mView = view as FrameLayout
            tabCount?.customView = mView
        }

        // When selected (fraction above 0.5), the indicator and both text colours use cln_color
        // and the icon is the opaque one. Otherwise they are all white and the icon is the
        // transparent one. Normal and selected text colours get the same value, so tabs differ
        // only by the scale animation.
        if (isSelect) {
            binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.cln_color))
            binding.tabLayout.setTabTextColors(resources.getColor(R.color.cln_color), resources.getColor(R.color.cln_color))
            imageView?.setImageResource(R.drawable.custom_tab_layout_opaque)
        } else {
            binding.tabLayout.setTabTextColors(
                resources.getColor(R.color.white),
                resources.getColor(R.color.white)
            )
            imageView?.setImageResource(R.drawable.icon_search_tab_layout_transparent)
            binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Delivered on the main thread, so it can change views directly. Each cast assumes the code
     * carries the matching data type and throws otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<*>) {
        when (event.code) {
            // Data 0 reposts message 101 with the current tab; any other value posts 101 with -1.
            100 -> {
                val data = event.data as Int
                if (data == 0) {
                    EventBus.getDefault().post(EventMessage(101, selectedTab))
                } else {
                    EventBus.getDefault().post(EventMessage(101, -1))
                }
            }

            124 -> {
                setTeenagerMode(
                    event.data as Boolean
                )
            }

            125 -> {
                // The float is divided by 200 and capped at 1, and the content frame fades out to
                // match. For example, 100 gives alpha 0.5, and 300 or more gives alpha 0.
                val dimension = event.data as Float / 200
                val alpha = (if (dimension > 1) 1f else dimension)
                binding.contentFrame.alpha = 1 - alpha

            }
        }
    }

    /**
     * 插屏广告
     */
    private fun showInterstitialAd(adCode: Int, flagCode: String) {
        // An interstitial is requested only when ads may show (canShowAd), and at most once per flag
        // while FlagStore keeps it. The flag is set before loading, so a failed load is not
        // retried.
        if (VipChecker.canShowAd()) {
            if (FlagStore.flags[flagCode] != true) {
                FlagStore.flags[flagCode] = true
                // Without an activity the flag is still set, so this interstitial is not requested
                // again later.
                activity?.let {
                    AdLoader.loadInterstitial(
                        it,
                        adCode,
                        InterstitialCallback(
                            this,
                            adCode
                        )
                    )
                }
            }

        }
    }

    /**
     * 根据配置显示悬浮广告
     */
    private fun updateFloatingAd() {
        // With ads hidden, the button is gone and nothing is loaded. Otherwise, floatingAd 0 hides
        // the button and skips loading. Null or any other value shows the button and loads with
        // that value as text, so null is sent as "null".
        if (VipChecker.isAdHidden()) {
            binding.floatButton.visibility = View.GONE
        } else {
            binding.floatButton.visibility =
                if (AppState.config.adDisplay?.floatingAd == 0) View.GONE else View.VISIBLE
            val adFloatingAdState = AppState.config.adDisplay?.floatingAd
            if (adFloatingAdState == null || adFloatingAdState != 0) {
                advertisementViewModel.loadAd("$adFloatingAdState")
            }
        }
    }

    /**
     * 悬浮广告加载完成
     */
    override fun onAdsLoaded(adBeanInfo: Bean<MutableList<AD>>) {
        // Only a 200 response with a non-empty list is used, and only its first ad is shown. The
        // ad's icon is loaded into the floating button, and each click reports the ad with the
        // "floating" tag.
        if (adBeanInfo.code == 200) {
            adBeanInfo.data?.let { data ->
                if (data.isNotEmpty()) {
                    adBeanInfo.data?.let {
                        val ad = it[0]
                        ad.icon?.let { icon -> GlideLoader.with(this).load(icon).into(binding.floatButton) }
                        binding.floatButton.setClickIcon {
                            AdReporter.report(ad, "floating")
                            context?.let { con ->
                                val hashMap = HashMap<String, String>()
                                val savedUserInfo = SpUtils.getObject<UserInfo>(
                                    con,
                                    "userInfo",
                                    object : TypeToken<UserInfo>() {}
                                )
                                hashMap["userId"] = savedUserInfo?.id ?: "Unknow"
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Load failures are ignored, so the floating button keeps whatever visibility updateFloatingAd
     * set.
     */
    override fun onError(error: Throwable) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The search icon, registered in setupListeners, opens SearchActivity.
            R.id.imageView -> {
                ActivityNavigator
                    .start(SearchActivity::class.java)
            }
        }
    }
}
