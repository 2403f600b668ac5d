package app.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the screens with a view binding. Two sets of hook names are in use under this name:
 * createViewBinding/initData/bindListeners and createBinding/initViews/setListeners; a screen
 * overrides one set. The binding is set as content, then the init and listener hooks run. Clicks
 * arrive at [onClick]; a screen with an @Subscribe method is registered on EventBus while it lives.
 */
abstract class BaseActivity2 : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ViewBinding

    val activity: Activity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        initData()
        initViews()
        bindListeners()
        setListeners()
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    open fun createViewBinding(): ViewBinding = createBinding()

    open fun createBinding(): ViewBinding = throw IllegalStateException("no binding")

    open fun initData() {}

    open fun initViews() {}

    open fun bindListeners() {}

    open fun setListeners() {}

    /** Content drawn under a transparent status bar. */
    fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
