package app.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the pages with a view binding: [createBinding] gives the view, then [initView] and
 * [bindListeners] run. Clicks arrive at [onClick]. A page with a @Subscribe method is on EventBus
 * while its view lives.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    lateinit var binding: VB

    abstract fun createBinding(): VB

    abstract fun initView()

    protected abstract fun bindListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
        initView()
        bindListeners()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
