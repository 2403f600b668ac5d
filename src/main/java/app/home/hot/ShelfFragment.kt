/*
 * Hosts a shelf with three child list fragments (collection, history, download) in a ViewPager
 * tied to a TabLayout, plus a teenager-mode panel that replaces the whole content area. One shared
 * editMode flag and the tvEdit button drive edit mode. switchTab tells the current child to enter
 * or leave edit mode, then updateEditVisibility refreshes the button text and hides the button
 * when that child's list is empty. Button clicks, page changes, each child's refresh callbacks and
 * EventBus events all feed into this pair. Both methods touch the lateinit child fields, so
 * initViews must have run before they are called.
 */
package app.home.hot

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.ads.StringUtils
import app.download.ui.DownloadFragment
import app.state.AppState
import app.main.core.databinding.FragmentShelfBinding
import app.ui.keyboard.RefreshCallback
import app.ui.keyboard.RefreshListener
import app.thirdparty.analytics.event.EventTracker
import voicesdk.banner.VoiceSdkHelper
import app.common.base.ui.BaseFragment
import tools.base.TabPagerAdapter
import app.base.core.event.EventMessage
import app.base.core.util.AnalyticsHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 书架 Fragment（收藏/历史/下载）
 */
class ShelfFragment : BaseFragment<FragmentShelfBinding>() {

    /**
     * Passed to TabPagerAdapter alongside fragments in the same order, so indices 0, 1 and 2 mean
     * collection, history and download; the when branches in switchTab and updateEditVisibility
     * depend on that order.
     */
    val tabTitles = arrayOf("收藏", "历史", "下载")
    var pagerAdapter: TabPagerAdapter? = null
    lateinit var fragments: MutableList<Fragment>
    /**
     * True while the current tab's child is in edit mode; only switchTab flips it.
     */
    var editMode = false
    /**
     * Index of the selected page. onPageSelected overwrites it only after using the old value to
     * take the previous page out of edit mode.
     */
    var currentTab = 0

    lateinit var collectionFragment: CollectionFragment
    lateinit var historyFragment: ShelfHistoryFragment
    lateinit var downloadFragment: DownloadFragment

    private var teenagerMode = false

    override fun inflateBinding(): FragmentShelfBinding = FragmentShelfBinding.inflate(layoutInflater)

    override fun initViews() {
        val ctx = context ?: return

        // 设置状态栏高度的 padding
        val flTop = mBinding.flTop
        // getIdentifier returns 0 when no such system dimen exists, hence the > 0 check before
        // reading the pixel size.
        val identifier = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        flTop.setPadding(0, if (identifier > 0) ctx.resources.getDimensionPixelSize(identifier) else -1, 0, 0)

        // 创建子 Fragment 列表
        fragments = mutableListOf()
        // Each child's callbacks re-run updateEditVisibility with currentTab as it is at call
        // time, not the child's own index. A refresh in a background page therefore updates the
        // button for the visible page.
        collectionFragment = CollectionFragment().apply {
            refreshCallback = object : RefreshCallback {
                override fun onRefresh() { updateEditVisibility(currentTab) }
                override fun onReload() { updateEditVisibility(currentTab) }
            }
        }
        fragments.add(collectionFragment)

        historyFragment = ShelfHistoryFragment().apply {
            refreshListener = object : RefreshCallback {
                override fun onRefresh() { updateEditVisibility(currentTab) }
                override fun onReload() { updateEditVisibility(currentTab) }
            }
        }
        fragments.add(historyFragment)

        downloadFragment = DownloadFragment().apply {
            refreshListener = object : RefreshListener {
                override fun onRefresh() { updateEditVisibility(currentTab) }
                override fun onReload() { updateEditVisibility(currentTab) }
            }
        }
        fragments.add(downloadFragment)

        // TabLayout 选中放大效果
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.animate().scaleX(1.0f).scaleY(1.0f).translationY(0f).start()
            }
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab grows to 1.4x and lifts 6px, and onTabUnselected animates it
                // back to scale 1 and offset 0.
                tab.view.animate().scaleX(1.4f).scaleY(1.4f).translationY(-6f).start()
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // ViewPager 适配器
        pagerAdapter = TabPagerAdapter(childFragmentManager, tabTitles, fragments)
        mBinding.vp.setAdapter(pagerAdapter)
        mBinding.tabLayout.setupWithViewPager(mBinding.vp)

        // imei 为空时默认显示历史 Tab
        if (AppState.imei == "") {
            currentTab = 1
        }
        // Applied after setupWithViewPager, so the pager opens on this page and the linked tab is
        // selected with it.
        mBinding.vp.currentItem = currentTab

        // 青少年模式
        val prefs = ctx.getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE)
        // Defaults to false, so content shows unless the stored flag is true; event 124 can change
        // the mode later.
        setTeenagerMode(prefs.getBoolean("teenagerStatus", false))
    }

    /**
     * Always shows exactly one of the teenager panel and the content area.
     */
    fun setTeenagerMode(teenager: Boolean) {
        this.teenagerMode = teenager
        mBinding.llTeenager.visibility = if (teenagerMode) View.VISIBLE else View.GONE
        mBinding.llContent.visibility = if (teenagerMode) View.GONE else View.VISIBLE
    }

    override fun setListeners() {
        mBinding.tvEdit.setOnClickListener(this)
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Order matters here. If edit mode is on, switchTab(currentTab) runs while currentTab
            // still holds the previous page, so that child leaves edit mode and editMode becomes
            // false. Only then are the new page's button text and visibility set.
            override fun onPageSelected(position: Int) {
                if (editMode) {
                    switchTab(currentTab)
                }
                updateEditVisibility(position)
                currentTab = position

                // 下载 Tab 曝光统计
                if (position == 2) {
                    val params = VoiceSdkHelper.paramsOf("comicDownTab", "type", "bookshelf", "comicDownTab")
                    val jsonObject = JSONObject(params)
                    AnalyticsHelper.logJson(jsonObject)
                    EventTracker.track("PageShow", jsonObject)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            2131297739 -> switchTab(currentTab)
            else -> {}
        }
    }

    /**
     * The child receives !editMode before the flag flips, so the child and the flag end up in
     * step. For example, with editMode false on tab 1, history gets true and editMode becomes
     * true. A position outside 0..2 still flips editMode without telling any child.
     */
    fun switchTab(position: Int) {
        when (position) {
            0 -> collectionFragment.setEditMode(!editMode)
            1 -> historyFragment.setEditMode(!editMode)
            2 -> downloadFragment.setEditMode(!editMode)
        }
        editMode = !editMode
        updateEditVisibility(position)
    }

    /**
     * Picks one of two string resources for the button by editMode. It then hides the button when
     * that tab's adapter has zero items; for example, an empty history list gives GONE even in
     * edit mode. Positions outside 0..2 leave visibility as it was.
     */
    fun updateEditVisibility(position: Int) {
        if (editMode) {
            mBinding.tvEdit.text = StringUtils.valueOrDefault(getString(2131689605), "")
        } else {
            mBinding.tvEdit.text = StringUtils.valueOrDefault(getString(2131689601), "")
        }

        activity
        mapOf("time" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis())))

        when (position) {
            0 -> {
                if (collectionFragment.adapter.itemCount == 0) {
                    mBinding.tvEdit.visibility = View.GONE
                } else {
                    mBinding.tvEdit.visibility = View.VISIBLE
                }
            }
            1 -> {
                if (historyFragment.adapter.itemCount == 0) {
                    mBinding.tvEdit.visibility = View.GONE
                } else {
                    mBinding.tvEdit.visibility = View.VISIBLE
                }
            }
            2 -> {
                if (downloadFragment.adapter.itemCount == 0) {
                    mBinding.tvEdit.visibility = View.GONE
                } else {
                    mBinding.tvEdit.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            activity
            val stayTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(Date(System.currentTimeMillis()))
            mapOf("time" to stayTime)
        }
    }

    /**
     * Delivered on the main thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            // Code 100 ends edit mode on the current tab when it is on and does nothing otherwise.
            100 -> {
                if (editMode) {
                    switchTab(currentTab)
                }
            }
            124 -> {
                // Code 124 must carry a Boolean payload; any other type makes this cast throw
                // ClassCastException.
                setTeenagerMode(event.data as Boolean)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
