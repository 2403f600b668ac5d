package app.tools.mvvm.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the screens with a typed view binding: [createBinding] gives it, it is set as content,
 * then [initView] and [bindListeners] run. Clicks arrive at [onClick]; a screen with an @Subscribe
 * method is registered on EventBus while it lives.
 */
abstract class BaseActivity2<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: VB

    val activity: Activity
        get() = this

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding() as VB
        setContentView(binding.root)
        initView()
        bindListeners()
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    abstract fun createBinding(): ViewBinding

    abstract fun initView()

    abstract fun bindListeners()

    /** Dark status-bar text over a light page. */
    fun setStatusBarLight(light: Boolean) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility =
            if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
