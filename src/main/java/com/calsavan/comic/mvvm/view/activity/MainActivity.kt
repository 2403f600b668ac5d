package com.calsavan.comic.mvvm.view.activity

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.api.network.AboutApiClient
import app.base.core.event.EventMessage
import app.comic.callback.MainAdServiceConnection
import app.comic.callback.ScrollVisibilityUpdater
import app.state.AppState
import app.tools.core.base.BaseActivity
import app.ui.binding.OpenBookNavBinding
import app.ui.binding.PercentBinding
import base.widget.BottomDialog
import com.calsavan.comic.R
import com.calsavan.comic.app.service.AdService
import com.calsavan.comic.mvvm.model.bean.Task
import com.calsavan.comic.mvvm.model.bean.Version
import com.google.gson.Gson
import com.melvitix.tools.widget.BottomNavigationBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * The main screen: the tab pages above a bottom bar. Switching a tab shows its page, hides the
 * previous one and posts EventMessage(100, index) so the pages know which one is visible.
 */
class MainActivity : BaseActivity(), BottomNavigationBar.OnItemSelectListener {

    lateinit var binding: OpenBookNavBinding

    var adServiceConnection: ServiceConnection? = null

    private val fragments: MutableList<Fragment> = ArrayList()
    private var currentIndex = -1
    private var versionDisposable: Disposable? = null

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

        checkVersion()
    }

    /** Asks the server for a version newer than this one; offers it in the update prompt. */
    private fun checkVersion() {
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        versionDisposable = AboutApiClient().api.getVersion(versionCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                if (bean.code == 200 && bean.data != null) showUpdateDialog(bean.data)
            }, { it.printStackTrace() })
    }

    /**
     * The update prompt: version and release notes, "later" and "update now" (UpdateNowClickListener
     * downloads and installs). A forced update (type 2) has no "later" and can't be cancelled.
     */
    private fun showUpdateDialog(version: Version) {
        val binding = PercentBinding.inflate(layoutInflater)
        val dialog = BottomDialog(this, binding.root, Gravity.CENTER)
        val forced = version.type == 2
        dialog.setCancelable(!forced)
        binding.text1.text = "V" + version.version
        binding.text3.text = version.content
        binding.text3.movementMethod = ScrollingMovementMethod()
        binding.text3.post(ScrollVisibilityUpdater(binding))
        binding.tv0.visibility = if (forced) View.GONE else View.VISIBLE
        binding.tv0.setOnClickListener { dialog.dismiss() }
        val fileName = Uri.parse(version.url).lastPathSegment.toString()
        val savePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path
        binding.tv1.setOnClickListener(
            UpdateNowClickListener(this, version, fileName, savePath, binding, dialog, File(savePath, fileName))
        )
        dialog.show()
    }

    /** The APK is downloaded (the install starts next): the button now installs it. */
    fun handleApkDownload(dialog: BottomDialog, binding: PercentBinding, version: Version?) {
        binding.tv1.text = "立即安装"
    }

    /**
     * Tabs: 0 home, 1 shelf, 2 welfare, [3 VIP,] then mine. The A/B "vipPageLocation" (stored by
     * RemoteAbConfigListener in AppState.lastRewardOrderId) decides the home: "top" puts the VIP
     * page among the home's top tabs (app.home.HomeFragment); otherwise the home is
     * HomeFragmentBottom (no VIP top tab) and the VIP page gets its own bottom tab.
     */
    private fun setupTabs() {
        val vipOnTop = AppState.lastRewardOrderId == "top"
        val titles = mutableListOf("首页", "书架", "福利", "我的")
        if (!vipOnTop) titles.add(3, "会员")
        fragments.add(if (vipOnTop) app.home.HomeFragment() else com.app.comic.mvvm.view.fragment.abtestfragment.HomeFragmentBottom())
        fragments.add(app.home.hot.ShelfFragment())
        fragments.add(app.home.hot.WelfareFragment())
        if (!vipOnTop) fragments.add(app.home.hot.HomeVipFragment())
        fragments.add(app.home.hot.MineFragment())
        for (i in fragments.indices) supportFragmentManager.findFragmentByTag("tab$i")?.let { fragments[i] = it }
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
        fragments.filter { it !== fragment && it.isAdded }.forEach { transaction.hide(it) }
        transaction.show(fragment).commitNowAllowingStateLoss()
        currentIndex = index
        // The welfare page starts with a picture under the status bar; the others are light.
        updateStatusBar(index != 2)
        EventBus.getDefault().post(EventMessage(100, index))
    }

    /** The red dot on a tab (the welfare tab shows it while a task reward waits to be claimed). */
    fun showTabBadge(index: Int, show: Boolean) {
        binding.navigationBar.showBadge(index, show)
    }

    /** The welfare badge from the task list the welfare page cached last time. */
    private fun restoreTaskBadge() {
        val json = getSharedPreferences("taskList", Context.MODE_PRIVATE).getString("taskList", "")
        if (json.isNullOrEmpty()) return
        val list: List<Task.Item>? = Gson().fromJson(json, TaskListTypeToken().type)
        showTabBadge(2, list?.any { it.complete_status == 1 } == true)
    }

    override fun onDestroy() {
        versionDisposable?.dispose()
        adServiceConnection?.let { unbindService(it) }
        super.onDestroy()
    }
}
