/*
 * Runs the VIP purchase page: it loads pay items into two horizontal lists, tracks one selected
 * item, shows its price after any coupon, and counts down the coupon's remaining time. The pay
 * button requests checkout counters, and PayMethodDialog shows them. The chosen method then goes
 * through createOrder to onPayUrl, which hands the returned string to PayHelper. Choosing a method
 * sets needRefresh, so the next onResume shows PayCheckDialog, whose confirm calls checkOrder. A
 * successful onPayResult shows a closing dialog, and leaving the page first asks the coupon view
 * model for an exit coupon.
 */
package com.calsavan.comic.mvvm.view.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.common.lib.base.BaseActivity
import app.base.adapter.BaseMessageAdapter as BaseAdapter
import app.tools.core.base.ViewModelHelper as ViewModelFactory
import app.base.core.util.ActivityNavigator as ActivityUtils
import app.base.core.util.AnalyticsHelper as JsonUtils
import app.state.ToastHolder as ToastUtils
import com.google.gson.JsonArray
import com.calsavan.comic.app.App
import app.state.AppState as AppData
import com.calsavan.comic.databinding.ActivityVipV2Binding
import app.ui.binding.ConstraintDetailBinding as ItemPayBinding
import app.callback.CouponCallback as CouponView
import app.callback.CouponViewModel
import com.calsavan.comic.mvvm.contract.PayView
import com.calsavan.comic.mvvm.contract.PayViewModel
import com.calsavan.comic.mvvm.contract.UserRefreshView
import com.calsavan.comic.mvvm.contract.UserRefreshViewModel
import com.calsavan.comic.mvvm.model.bean.CheckoutCounter
import com.calsavan.comic.mvvm.model.bean.CouponInfo
import com.calsavan.comic.mvvm.model.bean.PayItem
import com.calsavan.comic.mvvm.model.bean.PayResult
import com.calsavan.comic.mvvm.model.bean.UserInfo
import app.message.listener.VipItemAdapter as PayItemAdapter
import com.calsavan.comic.mvvm.view.adapter.VipUserAdapter
import app.ads.LoginGuard as LoginUtils
import app.ads.DialogHelper as MessageUtils
import com.calsavan.comic.mvvm.view.utils.PayHelper
import com.calsavan.comic.mvvm.view.utils.StatsUtils
import com.calsavan.comic.mvvm.view.utils.decode
import com.calsavan.comic.mvvm.view.utils.decrypt
import com.calsavan.comic.mvvm.view.widget.dialog.FCouponDialog
import com.calsavan.comic.mvvm.view.widget.dialog.MessageDialog
import app.comic.buychapter.PayDialog
import app.comic.callback.VipRefreshCallback
import com.calsavan.comic.mvvm.view.widget.dialog.TextSwitchTask
import com.calsavan.comic.mvvm.view.widget.dialog.TouristTipDialog
import com.calsavan.comic.mvvm.view.widget.dialog.UnionDialog
import com.calsavan.comic.mvvm.view.widget.dialog.ZCouponDialog
import com.calsavan.comic.mvvm.view.widget.dialog.pay.PayCheckDialog
import com.calsavan.comic.mvvm.view.widget.dialog.pay.PayMethodDialog
import com.calsavan.comic.mvvm.viewmodel.CouponViewModelImpl
import com.calsavan.comic.mvvm.viewmodel.PayViewModelImpl
import com.calsavan.comic.mvvm.viewmodel.UserRefreshViewModelImpl
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import app.abtest.EventTracker as PageTracker
import com.tencent.tauth.Tencent

import java.util.Timer

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject


/**
 * Acts as the view for three view models (pay, coupon and user refresh), which report back through
 * the overridden callbacks below; each callback acts only on a 200 code unless noted.
 */
class Vip2Activity : BaseActivity<ActivityVipV2Binding>(), PayView, CouponView, UserRefreshView {
    /**
     * Success dialog, created once on the first paid result and reused for later ones.
     */
    var couponDialog: PayDialog? = null
    var payAdapter: PayItemAdapter? = null
    /**
     * Coupon amount in whole units, subtracted from the selected item's price in refreshPrice and
     * passed to the pay method dialog; reset to 0 when no coupon applies.
     */
    var couponAmount: Int = 0
    var payItems: List<PayItem>? = null
    /**
     * The single item currently selected across both lists; the checkout dialog and success
     * statistics both read it.
     */
    var selectedPayItem: PayItem? = null
    /**
     * Shown from onResume after a pay method was chosen; its confirm triggers an order check.
     */
    var refreshHelper: PayCheckDialog? = null
    private lateinit var viewModel: PayViewModel
    /**
     * Filled by onCheckoutCounter; the method listener later scans it for mini-program settings.
     */
    var checkoutCounters: ArrayList<CheckoutCounter>? = null
    /**
     * Last pay method type chosen in the dialog; onPayUrl reads it to pick the PayHelper call.
     */
    var payType = 0
    var payHelper: PayHelper? = null
    var unionPayDialog: UnionDialog? = null
    private lateinit var couponViewMode: CouponViewModel
    /**
     * Holds only the item whose id contains "VIP_365"; payAdapter holds all the others.
     */
    var svipPayAdapter: PayItemAdapter? = null
    var payDialogView: PayMethodDialog? = null
    var confirmDialog: TouristTipDialog? = null
    var userInfo: UserInfo? = null
    /**
     * Seconds left on the coupon, decremented once per second by the countdown job.
     */
    var remainTime: Long = 0
    /**
     * Kept so a new coupon result can cancel the previous countdown before starting another.
     */
    private var countdownJob: Job? = null
    lateinit var userRefreshViewModel: UserRefreshViewModel
    /**
     * Set when a pay method is chosen and cleared at the end of every onResume, so the check
     * dialog appears once per trip to the pay app.
     */
    var needRefresh: Boolean = false
    /**
     * Read from the launch extras; a missing key turns into the text "null" because of the
     * toString call.
     */
    var comicId: String = ""
    var form: String = ""


    /**
     * Passes only the three listed request codes to Tencent's handler, then always lets the base
     * class handle the result too.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // QQ SDK results
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun createBinding(): ActivityVipV2Binding =
        ActivityVipV2Binding.inflate(layoutInflater)

    // Leaving the page first asks for a retention coupon
    override fun onBackPressed() {
        // Does not call super, so the page stays open until a coupon callback calls finish.
        couponViewMode.loadExitCoupon(0)
    }

    override fun onClick(v: View) {
        // Click ids are compared as raw resource values, so they must match the ids set in the
        // layout.
        when (v.id) {
            // These two ids behave like the back button.
            2131296706, 2131296707 -> {
                couponViewMode.loadExitCoupon(0)
            }
            2131296746, 2131296781, 2131297771, 2131297819 -> {
                ActivityUtils.startActivity(ServiceChatActivity::class.java)
            }
            // Pay button: with no user it goes to login; a user whose isTourist() returns 1 gets a
            // choice dialog first; anyone else requests checkout counters at once.
            2131297797 -> {
                val user = userInfo
                if (user == null) {
                    LoginUtils.toLogin(getActivity())
                } else if (user.isTourist() == 1) {
                    confirmDialog = TouristTipDialog(getActivity())
                    // The handler dismisses the dialog after either choice: one id continues to
                    // checkout, the other goes to login.
                    confirmDialog?.onViewClick = {
                        when (it.id) {
                            // The current time in milliseconds is sent as the request argument.
                            2131297790 -> viewModel.getCheckoutCounter(
                                System.currentTimeMillis().toString()
                            )
                            2131297792 -> LoginUtils.toLogin(getActivity())
                        }
                        confirmDialog?.dialog?.dismiss()
                    }
                } else {
                    viewModel.getCheckoutCounter(System.currentTimeMillis().toString())
                }
            }
            // This id only sends a signed-out user to login and does nothing otherwise.
            2131297877 ->
                if (userInfo == null)
                    LoginUtils.toLogin(getActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.marqueeView.stop()
    }

    override fun onPause() {
        super.onPause()
        // Saves the marquee position so it can pick up from that entry later.
        binding.marqueeView.run {
            stop()
            savedIndex = currentIndex()
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the order check dialog on the first resume after a pay method was chosen, which is
        // normally the return from the pay app.
        if (this.needRefresh) {
            refreshHelper?.show()
        }
        // Creates the timer and task lazily, then switches the marquee text immediately and every
        // 5000 ms.
        binding.marqueeView.run {
            if (timer == null) {
                timer = Timer()
            }
            if (timerTask == null) {
                timerTask = TextSwitchTask(this)
            }
            timer!!.schedule(timerTask, 0L, 5000L)
        }
        this.needRefresh = false
    }

    /**
     * Only triggers a redraw; userInfo itself is updated by the userInfoState observer set up in
     * initViews.
     */
    override fun onUserInfo(bean: Bean<UserInfo>) {
        if (bean.code == 200) {
            refreshUserInfo()
        }
    }

    /**
     * Reacts only when the order status is 1; any other status or code leaves the page unchanged.
     */
    override fun onPayResult(data: Bean<PayResult>) {
        if (data.code != 200) {
            return
        }

        val result = data.data
        if (result != null && result.orderStatus == 1) {
            // Reloads coupon type 2 after payment so the coupon bar reflects the new state.
            couponViewMode.getCoupon(2)
            StatsUtils.onPaySuccess(selectedPayItem, form, comicId, payType.toString())
            // Config coMember "1" together with a selected item that has a story_ext name shows
            // the union dialog; otherwise PayDialog is shown, and confirming either one closes the
            // page.
            if (AppData.config.coMember == "1" && selectedPayItem?.story_ext?.name != null) {
                if (unionPayDialog == null)
                    unionPayDialog = UnionDialog(getActivity())
                unionPayDialog?.onConfirm = { finish() }
                unionPayDialog?.dialog?.let {
                    StatsUtils.onEvent("vipUnionSuccess")
                    if (!it.isShowing()) {
                        it.show()
                    }
                }
            } else {
                if (couponDialog == null)
                    couponDialog = PayDialog(getActivity(), 0)
                couponDialog?.let {
                    it.onConfirm = { finish() }
                    it.refreshCallback = VipRefreshCallback(this)
                    it.show()
                }
            }
        }
    }

    /**
     * Sets up the page before any data arrives: top padding, extras, the user observer, the three
     * view models, the dialogs and both pay lists. The pay list request follows the creation of
     * the pay and coupon view models, because onPayItems calls into the coupon view model.
     */
    override fun initViews() {
        // Looks up the system status bar height; -1 is used when the resource is not found, which
        // gives a negative top padding.
        var statusBarId =
            getActivity().resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = -1
        if (statusBarId > 0) {
            statusBarHeight = getActivity().resources.getDimensionPixelSize(statusBarId)
        }

        // Both top bars are pushed below the status bar, so their content does not sit under it.
        binding.fl.setPadding(0, statusBarHeight, 0, 0)

        statusBarId =
            getActivity().resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = -1
        if (statusBarId > 0) {
            statusBarHeight = getActivity().resources.getDimensionPixelSize(statusBarId)
        }

        binding.flTopBlack.setPadding(0, statusBarHeight, 0, 0)

        StatsUtils.onEvent("vipPayShow")
        userRefreshViewModel =
            ViewModelFactory.create(this@Vip2Activity, UserRefreshViewModelImpl::class.java)
        // Missing extras leave comicId and form as empty strings.
        val bundle = intent.extras
        if (bundle != null) {
            comicId = bundle.getString("comicId").toString()
            form = bundle.getString("form").toString()
        }

        // Starts from the cached user so the header can draw before the observer fires.
        userInfo = AppData.userInfo

        // Every new user value replaces userInfo and redraws the header, including a null value,
        // which shows the signed-out state.
        AppData.userInfoState.observe(this, Observer<Bean<UserInfo>> { bean ->
            userInfo = bean.data
            refreshUserInfo()
        })
        viewModel = ViewModelFactory.create(this@Vip2Activity, PayViewModelImpl::class.java)
        couponViewMode = ViewModelFactory.create(
            this@Vip2Activity,
            CouponViewModelImpl::class.java
        )
        // Type 2 is also the argument used by pull-to-refresh, so both paths load the same list.
        viewModel.getPayList(2)

        payDialogView = PayMethodDialog(getActivity())
        refreshHelper = PayCheckDialog(getActivity())
        payHelper = PayHelper(getActivity())
        // The second constructor argument separates the normal list (0) from the single-item list
        // (1).
        payAdapter = PayItemAdapter(getActivity(), 0)
        svipPayAdapter = PayItemAdapter(getActivity(), 1)
        binding.rv.adapter = payAdapter
        binding.rvSvip.adapter = svipPayAdapter
        val layoutManager = LinearLayoutManager(getActivity())
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rv.layoutManager = layoutManager

        binding.rvSvip.layoutManager =
            LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)

        // Stops the inner lists from taking scroll events from the outer NestedScrollView.
        binding.rv.isNestedScrollingEnabled = false
        binding.userRv.isNestedScrollingEnabled = false

        val adapter = VipUserAdapter(getActivity())
        binding.userRv.adapter = adapter
        binding.userRv.layoutManager = LinearLayoutManager(getActivity())
        // Fills the user list with five empty strings, so it always shows five rows.
        val listMarquee = arrayListOf<String>()
        for (i in 0..4) {
            listMarquee.add("")
        }
        adapter.setData(listMarquee)
    }

    /**
     * Redraws the header from userInfo, or the signed-out defaults when it is null, and then
     * always rebuilds the tips text with the service contacts from config.
     */
    fun refreshUserInfo() {
        userInfo?.run {
            Glide
                .with(getActivity())
                .load(thumb)
                .placeholder(2131558660)
                .into(binding.ivHead)
            binding.tvNickName.text = username
            binding.tvUid.text = "ID:$idnumber"
            binding.tvUid.visibility = View.VISIBLE
            // isvip above 1 and not 9 counts as a member: values 5 and 7 use one nameplate image
            // and the other member values use a second; a member also gets a different pay button
            // label.
            if (isvip > 1 && isvip != 9) {
                if (isvip == 5 || isvip == 7) {
                    binding.ivNameplateVip.setImageResource(2131558630)
                } else {
                    binding.ivNameplateVip.setImageResource(2131558631)
                }

                binding.ivNameplateVip.visibility = View.VISIBLE
                binding.tvPay.text = getString(2131689801)?.decode("") ?: ""
            } else {
                binding.ivNameplateVip.visibility = View.GONE
                binding.tvPay.text = getString(2131689676)?.decode("") ?: ""
            }
            // The expiry line is hidden for isvip 9 or an empty vipetime; otherwise the label text
            // comes before the date.
            if (isvip == 9 || vipetime == "")
                binding.tvTime.visibility = View.INVISIBLE
            else {
                binding.tvTime.text = "${
                    getString(2131690176)?.decode("") ?: ""
                }$vipetime"
                binding.tvTime.visibility = View.VISIBLE
            }
        }
        // Signed-out state: default avatar, placeholder name, no ID, no nameplate and no expiry.
        if (userInfo == null) {
            binding.ivHead.setImageResource(2131558660)
            binding.tvNickName.text = getString(2131689792)?.decode("") ?: ""
            binding.tvUid.text = ""
            binding.tvUid.visibility = View.GONE
            binding.ivNameplateVip.visibility = View.GONE
            binding.tvPay.text = getString(2131689676)?.decode("") ?: ""
            binding.tvTime.visibility = View.INVISIBLE
        }
        val qq = AppData.config.serviceQQ
        val vx = AppData.config.serviceWechat
        // The tips text joins a leading part, the first contact, a separator, the second contact
        // and a trailing part, so the contact span below can be found inside it.
        val text = "${getString(2131690256)?.decode("") ?: ""}$qq${
            getString(2131690263)?.decode("") ?: ""
        }$vx${
            getString(2131690257)?.decode("") ?: ""
        }"
        val contact = "${getString(2131690118)?.decode("") ?: ""}$qq${
            getString(2131690263)?.decode("") ?: ""
        }$vx"
        val highlight = getString(2131690265)?.decode("") ?: ""
        // Both spans are placed by searching for their text inside the full string, so each
        // colored range follows wherever that text lands.
        val start = text.indexOf(contact)
        val start1 = text.indexOf(highlight)
        val ss = SpannableString(text)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(getActivity(), 2131099698)),
            start,
            contact.length + start,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(getActivity(), 2131099698)),
            start1,
            highlight.length + start1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTips.text = ss
    }

    /**
     * Error messages "20022" and "20021" close the page; any other error is ignored.
     */
    override fun onError(e: Throwable) {
        when (e.message) {
            "20022" -> {
                finish()
            }
            "20021" -> {
                finish()
            }
        }

    }

    /**
     * Shows the pay method dialog only when the response is 200, the data is not empty and at
     * least one counter parses; every other case shows the server message instead.
     */
    override fun onCheckoutCounter(checkoutCounter: Bean<String>) {
        if (checkoutCounter.code == 200) {
            if (!checkoutCounter.data.isNullOrEmpty()) {
                // The payload arrives encrypted, and decrypt must yield a JSON array of counter
                // objects.
                val json = checkoutCounter.data!!.decrypt()
                val jsonArray =
                    JsonUtils.fromJson(
                        json,
                        JsonArray::class.java
                    )
                // The list is rebuilt on every response, so counters from an earlier request never
                // remain.
                checkoutCounters = arrayListOf()
                jsonArray?.forEach {
                    // Each element is parsed on its own, and an element that fails to parse is
                    // skipped instead of dropping the whole list.
                    JsonUtils.fromJson(it.toString(), CheckoutCounter::class.java)?.run {
                        checkoutCounters!!.add(this)
                    }
                }
                // The dialog receives the list even when it is empty; it is shown only when the
                // list has entries.
                payDialogView?.setCheckoutCounters(checkoutCounters)
                if (!checkoutCounters.isNullOrEmpty()) {
                    payDialogView?.setPayItem(selectedPayItem)
                    payDialogView?.dialog?.show()
                } else {
                    showMessage(checkoutCounter.msg)
                }
            }
            else{
                showMessage(checkoutCounter.msg)
            }
        }
        else{
            showMessage(checkoutCounter.msg)
        }
    }

    /**
     * Ignores a null or empty message. Reuses one shared Toast from ToastUtils, updating its text
     * and duration each time, so a new message replaces the one on screen instead of queuing
     * behind it.
     */
    private fun showMessage(msg: String?) {
        val activity = getActivity()
        if (activity != null && msg != null && msg != "") {
            if (ToastUtils.toast == null) {
                ToastUtils.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
            }
            ToastUtils.toast?.duration = Toast.LENGTH_SHORT
            ToastUtils.toast?.setText(msg)
            ToastUtils.toast?.show()
        }
    }

    /**
     * Scans the installed packages for com.tencent.mm; only an exact package name match counts.
     */
    private fun isWeChatInstalled(context: Context): Boolean {
        val pinfo = context.packageManager.getInstalledPackages(0)
        for (i in 0 until pinfo.size) {
            if (pinfo[i].packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    override fun bindListeners() {
        // Refresh stays off while the listeners are attached and is switched on at the end of this
        // method.
        binding.sl.setRefreshEnabled(false)
        binding.tvPay.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivBackTop.setOnClickListener(this)
        binding.ivService.setOnClickListener(this)
        binding.ivServiceTop.setOnClickListener(this)
        binding.tvService.setOnClickListener(this)
        binding.tvServiceTop.setOnClickListener(this)
        binding.viewUserInfo.setOnClickListener(this)
        // Posted so the image and animation start after the view has been laid out.
        binding.ll.post {
            binding.ll.setImageResource(2131558521)
            binding.ll.startAnim()
        }
        // Opens the recharge agreement URL from AppData in the web view with the base flag set.
        binding.ll.setClickIcon {
            val bundle = Bundle()
            bundle.putString(
                "title",
                getString(2131690249)?.decode("") ?: ""
            )
            bundle.putString("url", AppData.rechargeAgreementUrl)
            bundle.putString("base", "true")
            ActivityUtils.startActivityWithBundle(WebViewActivity::class.java, bundle)
        }
        // Stretches the top image while the spring layout is pulled past its top edge. Example:
        // overscroll 200 on a 1000 px layout gives scale 1.4 horizontally and 1.68 vertically.
        binding.sl.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(overScrollY: Float) {
                if (overScrollY > 0) {
                    // An overscroll of 0 or below leaves the image at its last scale.
                    val scale =
                        overScrollY / binding.sl.height * 2 + 1
                    binding.ivTop.scaleX = scale
                    binding.ivTop.scaleY = scale * 1.2f
                }
            }
        })


        // Cross-fades the two top bars as the page scrolls toward the user content block.
        binding.nestedScrollView.listeners.add(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val top = binding.bgUserContent.top
            val context: Context = getActivity()
            val statusBarId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else -1
            // Scroll progress is measured against the distance from the status bar to the user
            // block. Example: top 600 and status bar 60 make scrollY 270 give 0.5, so each bar
            // shows at half opacity.
            var scale = scrollY * 1.0f / (top - statusBarHeight)
            if (scale > 1) {
                scale = 1f
            }
            // The black bar fades in as the plain bar fades out, and their alphas always add up to
            // 1.
            binding.flTopBlack.alpha = scale
            binding.fl.alpha = 1 - scale
            // When the scale is exactly 1, the status bar visibility is flipped from its current
            // state.
            if (scale == 1f) {
                if (!statusBarShown)
                    setStatusBarVisible(true)
                else
                    setStatusBarVisible(false)
            }

        })
        // Keeps exactly one item selected across both lists: choosing a normal item clears the
        // stroke and selection in the single-item list.
        payAdapter?.onItemClickListener =
            object : BaseAdapter.OnItemClickListener<ItemPayBinding, PayItem> {
                override fun onItemClick(
                    view: View?,
                    binding: ItemPayBinding,
                    data: PayItem,
                    position: Int
                ) {
                    (this@Vip2Activity.binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                    // Two ids open the member rights page; one id selects the item and reprices.
                    when (view?.id) {
                        2131296445, 2131297775 ->
                            reportVipBookRights()
                        2131297592 ->
                        {
                            payAdapter?.selectItem(position)
                            svipPayAdapter?.let {
                                it.showStroke = false
                                it.notifyDataSetChanged()
                            }
                            svipPayAdapter?.clearSelection()
                            selectedPayItem = data
                            refreshPrice()
                        }
                    }
                }
            }

        // The mirror case of the listener above: choosing the single item clears the normal list's
        // selection and stroke and shows its own stroke.
        svipPayAdapter?.onItemClickListener =
            object : BaseAdapter.OnItemClickListener<ItemPayBinding, PayItem> {
                override fun onItemClick(
                    view: View?,
                    binding: ItemPayBinding,
                    data: PayItem,
                    position: Int
                ) {
                    (this@Vip2Activity.binding.rvSvip.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false

                    when (view?.id) {
                        2131296445, 2131297775 ->
                            reportVipBookRights()
                        2131297592 -> {
                            // The normal list is cleared first, so only one list ever shows a
                            // selection.
                            payAdapter?.clearSelection()

                            svipPayAdapter?.selectItem(position)
                            svipPayAdapter?.let {
                                it.showStroke = true
                                it.notifyItemChanged(position)
                            }
                            payAdapter?.let {
                                it.showStroke = false
                                it.notifyDataSetChanged()
                            }
                            selectedPayItem = data
                            refreshPrice()
                        }
                    }
                }
            }

        binding.sl.setRefreshEnabled(true)
        // Pull-to-refresh clears both selections and reloads both the pay list and the user;
        // load-more does nothing.
        binding.sl.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                payAdapter?.clearSelection()
                svipPayAdapter?.clearSelection()
                viewModel.getPayList(2)
                userRefreshViewModel.refreshUser()
            }

            override fun onLoadMore() {
            }
        })

        // Chosen pay method: check that the needed app is installed, then order or open the mini program
        payDialogView?.onCheckedListener = { type: Int, id: String ->
            payType = type
            needRefresh = true
            when (type) {
                // These five types need the package com.tencent.mm to be installed and then create
                // an order; without it a message is shown and no order is made.
                2, 7, 9, 12, 15 -> {
                    if (isWeChatInstalled(getActivity())) {
                        viewModel.createOrder(comicId, payType, id)
                    } else {
                        showMessage(getString(2131690264)?.decode("") ?: "")
                    }
                }
                // Type 11 skips order creation and opens a mini program through PayHelper with the
                // chosen id.
                11 -> {
                    if (isWeChatInstalled(getActivity())) {
                        var miniAppId: String? = ""
                        var path: String? = ""
                        // Takes its settings from the last counter whose type contains "11"; if
                        // none matches, both stay empty strings.
                        checkoutCounters?.forEach { counter ->
                            if (counter.type.contains("11")) {
                                miniAppId = counter.conf?.miniAppId
                                path = counter.conf?.path
                            }
                        }
                        payHelper?.openMiniProgram(id, payType.toString(), miniAppId, path)
                    } else {
                        showMessage(getString(2131690264)?.decode("") ?: "")
                    }
                }
                else -> {
                    // Any other type first checks that an activity can handle the alipays scheme
                    // and creates the order only if one can.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("alipays://platformapi/startApp")
                    )
                    // The dialog is dismissed after every choice, whether or not an order was
                    // created.
                    if (intent.resolveActivity(getActivity().packageManager) != null) {
                        viewModel.createOrder(comicId, payType, id)
                    } else {
                        showMessage(getString(2131689510)?.decode("") ?: "")
                    }
                }
            }
            payDialogView?.dismiss()
        }

        // Confirming the check dialog asks the server for the order status.
        refreshHelper?.onConfirm = {
            viewModel.checkOrder()
        }
    }

    /**
     * Logs and tracks a page click with fixed keys, then opens JointMemberActivity with pay set to
     * "vipBookRights".
     */
    private fun reportVipBookRights() {
        val map =
            mutableMapOf("vipPayClick" to "vipPayClick", "vipBookRights" to "vipBookRights")
        // The cast selects the JSONObject constructor that takes a Map.
        val args = JSONObject(map as Map<*, *>)
        JsonUtils.logJson(args)
        PageTracker.track("pageClick", args)
        val bundle = Bundle()
        bundle.putString("pay", "vipBookRights")
        ActivityUtils.startActivityWithBundle(JointMemberActivity::class.java, bundle)
    }

    /**
     * Code 200 splits the items between the two lists; code 11842 shows the server message in a
     * dialog; any other code is ignored.
     */
    override fun onPayItems(bean: Bean<List<PayItem>>) {
        when (bean.code) {
            200 -> {
                // Stays null when the data is null, and then neither list nor the coupon is
                // updated.
                payItems = bean.data?.run {
                    toList()
                }

                val payItemsDisplay = ArrayList<PayItem>()
                payItems?.let { items ->
                    for (i in 0 until items.size) {
                        val item = items[i]
                        // An id containing "VIP_365" goes alone into the single-item list and
                        // becomes the pre-selected item; if several match, the last one replaces
                        // the others.
                        if (item.id.contains("VIP_365")) {
                            selectedPayItem = item
                            svipPayAdapter?.setData(mutableListOf(item))
                            svipPayAdapter?.selectItem(0)
                            refreshPrice()
                        } else {
                            payItemsDisplay.add(item)
                        }
                    }
                    // The normal list is set only after the loop, and then coupon type 2 is
                    // requested so its amount can adjust the price.
                    payAdapter?.setData(payItemsDisplay)
                    couponViewMode.getCoupon(2)
                }
            }
            11842 -> {
                MessageDialog(
                    getActivity(),
                    bean.msg
                ).dialog.show()
            }
        }

    }

    /**
     * With a coupon, the scroll area's bottom margin grows from 70 to 100 dp to leave room for the
     * coupon bar, converted with the system display metrics.
     */
    fun setCouponVisible(hasCoupon: Boolean) {
        val lp = binding.sl.layoutParams as FrameLayout.LayoutParams
        lp.bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            if (hasCoupon) 100f else 70f, Resources.getSystem().displayMetrics
        ).toInt()
        binding.sl.layoutParams = lp
        binding.couponGroup.visibility = if (hasCoupon) View.VISIBLE else View.GONE
    }

    /**
     * Status 1 applies the coupon: label, amount, price and countdown; any other status clears the
     * amount and time and hides the bar. A non-200 code changes nothing.
     */
    override fun onCouponListLoaded(bean: Bean<CouponInfo>) {
        if (bean.code != 200) return
        bean.data?.run {
            // The amount is converted with toInt, so a fractional amount loses its fraction in the
            // price math.
            if (status?.toInt() == 1) {
                binding.tvCouponPrice.text =
                    "${coupon?.amount}元优惠券"
                // The amount reaches both the price on the page and the pay method dialog.
                coupon?.amount?.toInt()?.run {
                    couponAmount = this
                    refreshPrice()
                    payDialogView?.couponAmount = this
                }
                coupon?.remainTime?.run {
                    remainTime = toLong()
                }
                // Cancelling first keeps two countdowns from decrementing the same remainTime.
                countdownJob?.cancel()
                // The job runs in lifecycleScope, so it stops with the activity; it ends when
                // remainTime reaches 0.
                countdownJob = lifecycleScope.launch {
                    while (true) {
                        if (remainTime <= 0) {
                            break
                        }
                        // The counter is decremented before it is shown, so a start of 125 first
                        // displays 124.
                        remainTime--

                        runOnUiThread {
                            // Splits seconds into minutes and seconds with leading zeros: 124
                            // gives "02" and "04".
                            val second = remainTime % 60
                            val minute = remainTime / 60
                            val mm =
                                if (minute > 9) minute.toString() else "0$minute"
                            val ss =
                                if (second > 9) second.toString() else "0$second"
                            binding.tvHour.text = mm
                            binding.tvMinute.text = ss
                        }
                        delay(1000)
                    }
                }
                // The bar is visible only when the coupon has a remaining time above 0; a null
                // time hides it.
                setCouponVisible(if (coupon?.remainTime != null) coupon?.remainTime!! > 0 else false)
            } else {
                setCouponVisible(false)
                couponAmount = 0
                remainTime = 0
                refreshPrice()
                payDialogView?.couponAmount = 0
            }
        }
    }

    /**
     * Redraws the price label, and when an item is selected its price minus the coupon and the
     * total saving.
     */
    fun refreshPrice() {
        // The label always has the fifth character (the currency sign) colored by the span below.
        val priceText = "需支付：￥"
        val guide = SpannableString(priceText)

        guide.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    getActivity(),
                    2131099698
                )
            ),
            4,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPayContent.text = guide
        selectedPayItem?.run {
            // Example: price 30 with a coupon of 5 shows 25.
            binding.money.text =
                price?.let { it.toInt() - couponAmount }.toString()
            payDialogView?.couponAmount = couponAmount
            val price = price!!.toDouble()
            val originalPrice = originalPrice!!.toDouble()
            // The saving is the original price minus the price plus the coupon: original 50, price
            // 30 and coupon 5 give 25.
            binding.tvDiscount.text = "${
                getString(2131689598)?.decode("") ?: ""
            }${(originalPrice - price + couponAmount).toInt()}"
        }

    }

    /**
     * The page closes on a non-200 code or a status other than 1; coupon type 0 or 1 gets its own
     * dialog, and confirming it requests that coupon type; any other type leaves the page open.
     */
    override fun onCouponLoaded(bean: Bean<CouponInfo>) {
        if (bean.code != 200) {
            finish()
            return
        }
        bean.data?.let {
            if (it.status != 1){
                finish()
                return
            }
            when(it.couponType){
                0 ->{
                    FCouponDialog(getActivity(), it.coupon).onConfirm = {
                        couponViewMode.getCoupon(0)
                    }
                }
                1 ->{
                    ZCouponDialog(getActivity(), it.coupon).onConfirm = {
                        couponViewMode.getCoupon(1)
                    }
                }
            }
        }
    }

    /**
     * Errors are shown through MessageUtils; otherwise the returned string goes to PayHelper
     * according to payType.
     */
    override fun onPayUrl(bean: Bean<String>) {
        if (bean.code != 200) {
            MessageUtils.show(bean.msg)
            return
        }
        bean.data?.run {
            // Type 2 uses wechatPay, types 5 and 7 use h5Pay, and every other type uses pay.
            when (payType) {
                2 -> {
                    payHelper?.wechatPay(this)
                }
                5, 7 -> {
                    payHelper?.h5Pay(this)
                }
                else -> {
                    payHelper?.pay(this)
                }
            }

        }
    }

    /**
     * Empty results need no handling on this page.
     */
    override fun onEmptyResult(bean: Bean<String>) {
    }
}
