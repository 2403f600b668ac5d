package app.home.hot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.core.event.EventMessage
import app.base.core.ui.BaseActivity2
import app.comic.main.databinding.FragmentJointMemberBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The same page under the name its helpers use. */
typealias JoIntFragment = JointMemberFragment

/**
 * The joint-member page (VIP bundled with partner memberships), for [redemptionCode] (where it was
 * opened from). Loads from the joint-member host, reloads on event 134 (the page shown again),
 * counts the answer's [couponCountdown] down.
 */
class JointMemberFragment : Fragment() {

    var isWeChatInstalled = false

    var redemptionCode = ""

    var payCallback: ((Int, Int) -> Unit)? = null

    var couponCountdown = 0

    lateinit var mBinding: FragmentJointMemberBinding

    lateinit var jointMemberViewModel: JointMemberViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentJointMemberBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        jointMemberViewModel = ViewModelProvider(this).get(JointMemberViewModel::class.java)
        jointMemberViewModel.status.observe(viewLifecycleOwner) { if (it == 2) mBinding.tvCountdown.visibility = View.GONE }
        jointMemberViewModel.load(redemptionCode)
        // Standing alone it fades its own top bar; inside the home it hands the scroll to the home's bar.
        mBinding.scrollView.setOnScrollChangeListener(ScrollChangeListener(if (activity is BaseActivity2) 0 else 1, this))
        jointMemberViewModel.jointMember.observe(viewLifecycleOwner) {
            val counting = couponCountdown > 0
            couponCountdown = it.data?.couponCountdown ?: 0
            if (!counting && couponCountdown > 0) lifecycleScope.launch { countdown(this@JointMemberFragment) }
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any?>) {
        if (event.code == 134) {
            RefreshAction(this).invoke()
        }
    }

    companion object {
        @JvmStatic
        fun getJointMemberViewModel(fragment: JointMemberFragment): JointMemberViewModel = fragment.jointMemberViewModel

        @JvmStatic
        fun access(fragment: JointMemberFragment): JointMemberViewModel = fragment.jointMemberViewModel
    }
}
