package app.home.hot

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import app.base.core.ui.BaseFragment
import app.tools.core.base.ViewModelHelper
import app.base.core.util.ActivityNavigator
import app.base.core.util.AnalyticsHelper
import app.common.os.bundle.BundleHelper
import app.comic.main.databinding.FragmentMyselfBinding
import app.callback.UserRefreshCallback
import app.callback.MyInfoCallback
import app.callback.RefreshCallback
import app.callback.SearchCallback
import app.ads.LoginGuard
import app.ads.VipChecker
import app.comic.main.mvvm.view.util.valueOrDefault
import app.comic.main.mvvm.viewmodel.HomeStateViewModel
import app.comic.main.mvvm.viewmodel.MineDataViewModel
import app.state.AppState
import app.thirdparty.analytics.event.EventTracker
import com.bumptech.glide.Glide as ImageLoader
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.model.bean.message.MyInfo
import com.calsavan.comic.mvvm.view.activity.FeedbackActivity
import com.calsavan.comic.mvvm.view.activity.JointMemberActivity
import com.calsavan.comic.mvvm.view.activity.MessageActivity
import com.calsavan.comic.mvvm.view.activity.ServiceActivity
import com.calsavan.comic.mvvm.view.activity.SetUpActivity
import com.calsavan.comic.mvvm.view.activity.SetUpEditActivity
import com.calsavan.comic.mvvm.view.activity.TeamworkActivity
import com.calsavan.comic.mvvm.view.activity.TeenagerActivity
import com.calsavan.comic.mvvm.view.activity.Vip2Activity
import com.calsavan.comic.mvvm.view.activity.WalletActivity
import com.calsavan.comic.mvvm.view.activity.WelfareActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.json.JSONObject
import support.observer.DataObserver

class MineFragment: BaseFragment<FragmentMyselfBinding>(),UserRefreshCallback, MyInfoCallback {

    private lateinit var viewModel: SearchCallback
    private lateinit var homeViewModel: RefreshCallback
    private var userInfo: UserInfo? = null

    // 动画
    private var animatorSet: AnimatorSet? = null

    override fun initData() {
        viewModel = ViewModelHelper.create(this, MineDataViewModel::class.java)
        homeViewModel = ViewModelHelper.create(this, HomeStateViewModel::class.java)

        //默认填充数据
        AppState.userInfoState.observe(this, object : DataObserver<Bean<UserInfo>> {
            override fun onChanged(state: Bean<UserInfo>) {
                // The cached user is replaced and redrawn only when the emitted data differs from
                // it, so repeated emissions of an equal user skip the rebind.
                if (userInfo!=state.data){
                    userInfo = state.data
                    bindUserInfo()
                }
                // With no user, the unread dot is hidden on every emission, because message counts
                // only arrive for a logged-in user.
                if (userInfo==null){
                    binding.vUnread.visibility = View.GONE
                }
            }
        })

        // Draws the current cached user, or the defaults when it is null, without waiting for the
        // state to emit.
        bindUserInfo()

        // The joint-member entry shows only when coMember is exactly "1". It is read once here, so
        // later config changes are not reflected until the data is reinitialised.
        binding.ivJointMember.visibility = if (AppState.config.coMember == "1") View.VISIBLE else View.GONE
    }

    override fun initView() {
        binding.springLayout.setRefreshEnabled(true)

        // 设置刷新以及加载更多
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {

            override fun onRefresh() {
                // Pull-to-refresh delegates to the view model. Results come back through the
                // callback methods below.
                viewModel.onSearchClear()
            }

            // Loading more is not used on this page
            override fun onLoadMore() {
            }
        })


        binding.ivHead.setOnClickListener(this)
        binding.tvSign.setOnClickListener(this)
        binding.tvMyVip3.setOnClickListener(this)
        binding.clMessage.setOnClickListener(this)
        binding.clSetUp.setOnClickListener(this)
        binding.clService.setOnClickListener(this)
        binding.clFeedback.setOnClickListener(this)
        binding.clSpare.setOnClickListener(this)
        binding.clTeenager.setOnClickListener(this)
        binding.clTeamwork.setOnClickListener(this)
        binding.clWallet.setOnClickListener(this)
        binding.clWelfare.setOnClickListener(this)
        binding.tvBind.setOnClickListener(this)
        binding.tvNackName.setOnClickListener(this)
        binding.tvIdNumber.setOnClickListener(this)
        binding.ivJointMember.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){

            R.id.clMessage -> {
                if (userInfo!=null){
                    ActivityNavigator.start(MessageActivity::class.java)
                }else{
                    LoginGuard.checkLogin(activity)
                }
            }

            R.id.ivJointMember -> {
                // Each key maps to itself. The same JSON object is passed to both AnalyticsHelper
                // and EventTracker.
                val headerMap = mapOf("minePageClick" to "minePageClick", "mineVipUnion" to "mineVipUnion")
                val headerParams = JSONObject(headerMap)
                AnalyticsHelper.record(headerParams)
                EventTracker.track("pageClick", headerParams)
                ActivityNavigator.start(JointMemberActivity::class.java)
            }

            R.id.clService -> {
                if (userInfo!=null){
                    ActivityNavigator.start(ServiceActivity::class.java)
                }else{
                    LoginGuard.checkLogin(activity)
                }
            }

            R.id.clFeedback -> {
                if (userInfo!=null){
                    ActivityNavigator.start(FeedbackActivity::class.java)
                }else{
                    LoginGuard.checkLogin(activity)
                }
            }

            R.id.clTeenager -> {
                ActivityNavigator.start(TeenagerActivity::class.java)
            }

            R.id.clTeamwork -> {
                ActivityNavigator.start(TeamworkActivity::class.java)
            }

            R.id.clWallet -> {
                // Marks the entry source as "minePage" with an empty comicId, since this entry is
                // not tied to a comic.
                val bundle = BundleHelper.createBundle("form", "minePage", "comicId", "")
                ActivityNavigator.start(WalletActivity::class.java,bundle)
            }

            R.id.clWelfare -> {
                ActivityNavigator.start(WelfareActivity::class.java)
            }

            // The sign-in label opens the same welfare page as clWelfare.
            R.id.tvSign -> {
                ActivityNavigator.start(WelfareActivity::class.java)
            }

            R.id.tvMyVip3 -> {
                val bundle = BundleHelper.createBundle("form", "minePage", "comicId", "")
                ActivityNavigator.start(Vip2Activity::class.java,bundle)
            }

            R.id.clSetUp -> {
                ActivityNavigator.start(SetUpActivity::class.java)
            }

            // A tourist (isTourist() == 1) or a missing user is sent to login. Only registered
            // users can open profile editing.
            R.id.ivHead,R.id.tvIdNumber,R.id.tvNackName -> {
                if (userInfo!=null){
                    if (userInfo!!.isTourist()==1){
                        LoginGuard.checkLogin(activity)
                    }else{
                        ActivityNavigator.start(SetUpEditActivity::class.java)
                    }
                }else{
                    LoginGuard.checkLogin(activity)
                }
            }

            // The bind button is visible only for tourists, so it always leads to the login check.
            R.id.tvBind -> LoginGuard.checkLogin(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo() {
        if(userInfo != null){
            ImageLoader.with(this)
                .load(userInfo!!.thumb)
                .placeholder(R.mipmap.edit_head)
                .into(binding.ivHead)

                binding.tvNackName.text = userInfo!!.username
                val id = "ID:${userInfo!!.idnumber}"
                binding.tvIdNumber.text = id
                binding.tvIdNumber.visibility = View.VISIBLE

                // A null and an empty vipetime both count as having no expiry date.
                val date = userInfo!!.vipetime
                // 用户 vip
                if (VipChecker.isVip()) {
                    if (date!=null&&date!=""){
                        binding.tvTips.text = "会员至：$date"
                        binding.tvMyVip3.text = getString(R.string.vip_mouth).valueOrDefault("")
                    }

                    // isvip values 5 and 7 get the alternate badge. Every other value gets the
                    // default one.
                    if(userInfo!!.isvip==5 || userInfo!!.isvip==7){
                        binding.ivVipSymbol.setImageResource(R.mipmap.ic_vip_flag2)
                    }else{
                        binding.ivVipSymbol.setImageResource(R.mipmap.ic_vip_flag)
                    }
                    binding.ivVipSymbol.visibility = View.VISIBLE
                } else {
                    // 失效or非会员
                    binding.ivVipSymbol.visibility = View.GONE
                    // A non-VIP with a date gets the expired text. A non-VIP with no date gets the
                    // default prompt.
                    if (date!=null&&date!=""){
                        binding.tvTips.text = getString(R.string.vip_error).valueOrDefault("")

                        binding.tvMyVip3.text = getString(R.string.vip_mouth).valueOrDefault("")
                    }else{
                        binding.tvTips.text = getString(R.string.vip_default).valueOrDefault("")
                    }
                }

                val mySign = userInfo!!.sign
                // An empty signature is replaced by the placeholder text.
                val geSign = if(mySign == ""){getString(R.string.mySign).valueOrDefault("")}else{mySign}
                binding.tvIntroduction.text = geSign

                binding.tvMyWalletCount.text = "${userInfo!!.score}"

                if(userInfo!!.isTourist() == 1){
                    binding.tvSign.visibility = View.GONE
                }

                // 是否游客登录
                if(userInfo!!.isTourist() != 1){
                    binding.tvSign.visibility = View.VISIBLE
                    binding.tvBind.visibility =View.INVISIBLE
                }else{
                    binding.tvSign.visibility = View.GONE
                    binding.tvBind.visibility =View.VISIBLE
                }

                // A todaySign of 1 shows the checked label. Any other value shows the check label.
                binding.tvSign.text = if(userInfo!!.todaySign ==1){getString(R.string.checked).valueOrDefault("")}else{getString(R.string.check).valueOrDefault("")}

        }

        // Every field is reset here, so a logout does not leave the previous user's name, ID,
        // avatar or score on screen.
        if(userInfo == null){
            binding.ivHead.setImageResource(R.mipmap.edit_head)
            binding.tvNackName.text = getString(R.string.default_nickname).valueOrDefault("")
            binding.tvIdNumber.text = ""
            binding.tvMyVip3.text = getString(R.string.default_vip_button).valueOrDefault("")
            binding.tvIdNumber.visibility = View.GONE
            binding.ivVipSymbol.visibility = View.GONE
            binding.tvIntroduction.text = getString(R.string.default_introduction).valueOrDefault("")
            binding.tvMyWalletCount.text = "0"
            binding.tvSign.text = getString(R.string.check).valueOrDefault("")
            binding.tvTips.text = getString(R.string.vip_default).valueOrDefault("")

        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){//显示到前台

            // When the fragment is shown again after a hide transaction, data is refreshed only
            // for a logged-in user.
            if (userInfo!=null){homeViewModel.onRefresh() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        animatorSet?.cancel()


    }

    override fun onResume() {
        super.onResume()

        //播放动画
        val target = binding.tvMyVip3
        // AnimatorSet，动画集合,可以同时有多个动画一起执行
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        // Scales 1 → 0.8 → 1 over 3000 ms and repeats. X and Y share the same values, so the
        // button pulses uniformly.
        val objAnimatorX = ObjectAnimator.ofFloat(target, "scaleX", 1F, 0.8F, 1F)
                .setDuration(3000)
        objAnimatorX.repeatCount = ObjectAnimator.INFINITE
        objAnimatorX.repeatMode = ObjectAnimator.INFINITE

        val objAnimatorY = ObjectAnimator.ofFloat(target, "scaleY", 1F, 0.8F, 1F)
                .setDuration(3000)
        objAnimatorY.repeatCount = ObjectAnimator.INFINITE
        objAnimatorY.repeatMode = ObjectAnimator.INFINITE

        animatorSet!!.playTogether(objAnimatorX,objAnimatorY)
        animatorSet!!.start()

        // A refresh is also requested on resume, again only when a user is present.
        if (userInfo!=null){ homeViewModel.onRefresh() }


    }

    override fun onPause() {
        super.onPause()
        // The animation is paused here rather than cancelled. It is cancelled only in onDestroy.
        animatorSet?.pause()

    }

    override fun onUserInfo(bean: Bean<UserInfo>) {

    }
    override fun onMyInfoLoaded(bean: Bean<MyInfo>) {

        // The unread dot changes only on code 200 with non-null data. Any other response leaves it
        // as it was.
        if (bean.code == 200&&bean.data!=null){
            if (bean.data!!.messageCount>0){
                binding.vUnread.visibility = View.VISIBLE
            }else{
                binding.vUnread.visibility = View.GONE
            }
        }
    }


    override fun createBinding(): FragmentMyselfBinding {
        // Inflated without a parent container.
        return FragmentMyselfBinding.inflate(layoutInflater)
    }

    override fun onError(e: Throwable) {

    }

    override fun onStringResult(bean: Bean<String>) {

    }

}
