package app.tools.core.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that set their own content: calls [init] once the activity is created.
 */
abstract class BaseActivity : AppCompatActivity() {

    val activity: Activity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    abstract fun init()

    /** Whether the status bar currently shows dark text (see [updateStatusBar]). */
    var statusBarDark: Boolean = false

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
}
