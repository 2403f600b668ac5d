package app.tools.core.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the screens that build their binding in [onBinding]: sets it as content, then calls
 * [initView] and [setListeners]. Clicks arrive at [onClick]; a screen with an @Subscribe method is
 * registered on EventBus while it lives.
 */
abstract class BaseActivity2 : AppCompatActivity(), View.OnClickListener {

    private var viewBinding: ViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = onBinding()
        setContentView(viewBinding!!.root)
        initView()
        setListeners()
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    abstract fun onBinding(): ViewBinding

    abstract fun initView()

    abstract fun setListeners()

    fun getViewBinding(): ViewBinding? = viewBinding

    fun getActivity(): Activity = this

    /** Content drawn under a transparent status bar. */
    fun setStatusBarTransparent(transparent: Boolean) {
        if (transparent) {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
