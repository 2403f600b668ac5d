/*
 * Runs the launcher screen. It waits for four flags (config loaded, settings loaded, vipEnabled
 * and adReady) and then opens SplashRotationV2Activity and closes itself. init starts the config
 * load through the view model, trims the reading history, works out the A/B flag, removes two
 * dynamic shortcuts and starts polling. onConfigLoaded, onSettingLoaded, onError and onSaveError
 * each set their flags and then call finishIfReady, so whichever callback arrives last triggers
 * the move. When config succeeds, settingLoaded stays false until onSettingLoaded or onSaveError
 * reports.
 */
package com.calsavan.comic.mvvm.view.activity

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calsavan.comic.mvvm.model.bean.Config
import com.calsavan.comic.mvvm.model.bean.Setting
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistory
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistoryDao
import com.melvitix.tools.bean.Bean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.comic.module.data.db.DaoManager as DbHelper
import app.ads.EventReporter
import app.callback.ConfigCallback
import app.comic.main.mvvm.contract.ConfigViewModel
import app.comic.main.mvvm.viewmodel.ConfigViewModelImpl
import app.state.AppState
import app.tools.core.base.BaseActivity
import app.tools.core.base.ViewModelHelper
import app.base.core.util.ActivityNavigator
import app.tools.core.utils.JsonUtils

class LauncherActivity : BaseActivity(), ConfigCallback {
    var configLoaded  = false
    var settingLoaded = false
    var vipEnabled    = false
    /**
     * Starts true, so by default it does not hold back finishIfReady.
     */
    var adReady       = true

    lateinit var configViewModel: ConfigViewModel

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes only the first back-key event, so the launcher cannot be left with back.
        // Repeated events from a held key still go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only a successful response asks for the settings; a non-200 or empty one counts the settings
     * as done too, as onError does, so the launcher still moves on.
     */
    override fun onConfigLoaded(bean: Bean<Config>) {
        configLoaded = true
        if (bean.code == 200 && bean.data != null) {
            val dto = bean.data!!
            // The config is cached under the "config" preference only when serialization yields
            // JSON. AppState.config is set either way.
            val json = JsonUtils.toJson(dto)
            if (json != null) {
                activity
                    .getSharedPreferences("config", MODE_PRIVATE)
                    .edit()
                    .putString("config", json)
                    .apply()
            }

            AppState.config = dto

            // Runs save on a plain background thread, off the main thread.
            Thread {
                configViewModel.save()
            }.start()
        } else {
            settingLoaded = true
        }
        finishIfReady()
    }

    override fun onError(e: Throwable) {
        // Marks both steps done so that a failed request cannot keep the launcher waiting forever.
        configLoaded  = true
        settingLoaded = true
        finishIfReady()
    }

    override fun onSaveError(e: Throwable) {
        settingLoaded = true

        // Sends the same action that onSettingLoaded uses, but with keep_alive 0. It also stores
        // 0, so a failed save falls back to a zero value.
        val hideSprint = Intent().apply {
            action = "h_i_d_e_s_p_r_i_n_t"
            putExtra("keep_alive", 0)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(hideSprint)

        activity
            .getSharedPreferences("keep_alive", MODE_PRIVATE)
            .edit()
            .putInt("keep_alive", 0)
            .apply()

        finishIfReady()
    }

    override fun init() {
        configViewModel = ViewModelHelper.create(this, ConfigViewModelImpl::class.java)
        configViewModel.load()

        EventReporter.report("launcherShow")

        var comics: List<DtoComicHistory>? = null

        try {
            // If daoSession is null, the thrown exception is caught here. comics then stays null
            // and trimming is skipped.
            val dao = DbHelper.daoSession!!.dtoComicHistoryDao
            val queryBuilder = dao.queryBuilder()
            // Selects rows whose Uid is the current AppState.imei or empty, newest UpdateTime
            // first.
            queryBuilder.where(
                queryBuilder.or(
                    DtoComicHistoryDao.Properties.Uid.eq(AppState.imei),
                    DtoComicHistoryDao.Properties.Uid.eq(""),
                )
            )
            queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime)
            comics = queryBuilder.build().list()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Keep only the first 200 history entries and delete the rest
        if (comics != null && comics.size > 200) {
            val ids = ArrayList<Long>()
            // Collects the ids at index 200 and above, which are every row past the 200 newest.
            // For example, 250 rows give 50 ids to delete in one transaction.
            for (i in comics.indices.reversed()) {
                if (i >= 200) {
                    ids.add(comics[i].id)
                }
            }
            if (ids.size > 0) {
                val session = DbHelper.daoSession
                val dao = session?.dtoComicHistoryDao
                try {
                    dao!!.deleteByKeyInTx(ids)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val sp = activity.getSharedPreferences("abTestVip", MODE_PRIVATE)
        val cached = sp.getString("abTestVip", "")
        // With no cached value, the result follows isAgreed. With a cached value, the result is
        // true unless this is the first launch, in which case it still follows isAgreed.
        vipEnabled = if (cached.isNullOrEmpty()) {
            AppState.isAgreed
        } else {
            if (AppState.isFirstLaunch) {
                AppState.isAgreed
            } else {
                true
            }
        }

        // ShortcutManager needs API 25. The shortcuts with ids "1" and "2" are disabled and then
        // removed from the dynamic list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = getSystemService(ShortcutManager::class.java)
            val shortcuts = shortcutManager.dynamicShortcuts
            val toRemove = ArrayList<String>()
            for (shortcut in shortcuts) {
                if (shortcut.id == "1" || shortcut.id == "2") {
                    toRemove.add(shortcut.id)
                }
            }
            shortcutManager.disableShortcuts(toRemove)
            shortcutManager.removeDynamicShortcuts(toRemove)
        }

        // Poll every 200 ms until the A/B test flag allows leaving the launcher
        lifecycleScope.launch {
            // Each pass re-reads the preference, where any non-empty value counts as true, and
            // tries finishIfReady before waiting 200 ms. The coroutine belongs to lifecycleScope,
            // so it stops when the activity is destroyed.
            while (!vipEnabled) {
                val sp2 = activity.getSharedPreferences("abTestVip", MODE_PRIVATE)
                val cached2 = sp2.getString("abTestVip", "")
                vipEnabled = if (cached2.isNullOrEmpty()) {
                    AppState.isAgreed
                } else {
                    true
                }
                finishIfReady()
                delay(200L)
                retryCount++
            }
            if (retryCount > 25 || vipEnabled) {
                vipEnabled = true
                finishIfReady()
            }
        }
    }

    @JvmField
    var retryCount = 0

    override fun onSettingLoaded(bean: Bean<Setting>) {
        settingLoaded = true
        if (bean.code == 200 && bean.data != null) {
            // The keepalive value is both stored in the "keep_alive" preference and sent by local
            // broadcast, so listeners and later reads see the same number.
            val keepAlive = bean.data!!.keepalive

            activity
                .getSharedPreferences("keep_alive", MODE_PRIVATE)
                .edit()
                .putInt("keep_alive", keepAlive)
                .apply()

            val showSprint = Intent().apply {
                action = "h_i_d_e_s_p_r_i_n_t"
                putExtra("keep_alive", keepAlive)
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(showSprint)
        }
        finishIfReady()
    }

    fun finishIfReady() {
        // All four flags must be true. Every callback and every polling pass calls this method, so
        // the last condition to be met is what starts the next screen.
        if (vipEnabled && adReady && configLoaded && settingLoaded) {
            val bundle = Bundle().apply {
                // Passes adType 35 to the next activity in its extras bundle.
                putInt("adType", 35)
            }
            ActivityNavigator.start(
                SplashRotationV2Activity::class.java,
                bundle
            )
            finish()
        }
    }
}
