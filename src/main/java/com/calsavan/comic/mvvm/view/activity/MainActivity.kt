package com.calsavan.comic.mvvm.view.activity

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.core.event.EventMessage
import app.comic.callback.MainAdServiceConnection
import app.tools.core.base.BaseActivity
import app.ui.binding.OpenBookNavBinding
import com.calsavan.comic.R
import com.calsavan.comic.app.service.AdService
import com.calsavan.comic.mvvm.model.bean.Task
import com.google.gson.Gson
import com.melvitix.tools.widget.BottomNavigationBar
import org.greenrobot.eventbus.EventBus

/**
 * The main screen: the tab pages above a bottom bar. Switching a tab shows its page, hides the
 * previous one and posts EventMessage(100, index) so the pages know which one is visible.
 */
class MainActivity : BaseActivity(), BottomNavigationBar.OnItemSelectListener {

    lateinit var binding: OpenBookNavBinding

    /** Whether the status bar currently shows dark text (see [updateStatusBar]). */
    var statusBarDark: Boolean = false

    var adServiceConnection: ServiceConnection? = null

    private val fragments: MutableList<Fragment> = ArrayList()
    private var currentIndex = -1

    override fun init() {
        binding = OpenBookNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The pages draw under a transparent status bar.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        setupTabs()
        restoreTaskBadge()

        adServiceConnection = MainAdServiceConnection(this)
        bindService(Intent(this, AdService::class.java), adServiceConnection!!, Context.BIND_AUTO_CREATE)
    }

    /**
     * Tabs: 0 home, 1 shelf, 2 welfare, then mine. Pages not in the build yet are an empty
     * Fragment until their issue brings them in: home is app.home.HomeFragment when the A/B VIP
     * page sits in the home's top tabs ("top"), else
     * com.app.comic.mvvm.view.fragment.abtestfragment.HomeFragmentBottom; shelf
     * app.home.hot.ShelfFragment, welfare app.home.hot.WelfareFragment, mine
     * app.home.hot.MineFragment.
     */
    private fun setupTabs() {
        val titles = mutableListOf("首页", "书架", "福利", "我的")
        fragments.add(Fragment())
        fragments.add(Fragment())
        fragments.add(Fragment())
        fragments.add(Fragment())
        val normalIcons = MutableList(titles.size) { R.drawable.tab_icon_normal }
        val selectedIcons = MutableList(titles.size) { R.drawable.tab_icon_selected }
        binding.navigationBar.setItems(
            titles, normalIcons, selectedIcons,
            ContextCompat.getColor(this, R.color.tab_text_normal),
            ContextCompat.getColor(this, R.color.tab_text_selected)
        )
        binding.navigationBar.setOnSelectListener(this)
        binding.navigationBar.updateSelection(0)
    }

    override fun onItemSelect(v: View, index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = fragments[index]
        if (!fragment.isAdded) {
            transaction.add(R.id.frameLayout, fragment, "tab$index")
        }
        if (currentIndex >= 0 && currentIndex != index) {
            transaction.hide(fragments[currentIndex])
        }
        transaction.show(fragment).commitNowAllowingStateLoss()
        currentIndex = index
        // The welfare page starts with a picture under the status bar; the others are light.
        updateStatusBar(index != 2)
        EventBus.getDefault().post(EventMessage(100, index))
    }

    /** Dark status-bar text over light pages, light text over dark ones. */
    fun updateStatusBar(dark: Boolean) {
        statusBarDark = dark
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (dark) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /** The red dot on a tab (the welfare tab shows it while a task reward waits to be claimed). */
    fun showTabBadge(index: Int, show: Boolean) {
        binding.navigationBar.showBadge(index, show)
    }

    /** The welfare badge from the task list the welfare page cached last time. */
    private fun restoreTaskBadge() {
        val json = getSharedPreferences("taskList", Context.MODE_PRIVATE).getString("taskList", "")
        if (json.isNullOrEmpty()) return
        val list: List<Task.Item>? = Gson().fromJson(json, MainActivity8().type)
        showTabBadge(2, list?.any { it.complete_status == 1 } == true)
    }

    override fun onDestroy() {
        adServiceConnection?.let { unbindService(it) }
        super.onDestroy()
    }
}
