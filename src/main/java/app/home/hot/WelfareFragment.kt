/*
 * Drives a rewards page that shows the user's sign-in status, a daily task list and a novice task
 * list, and turns taps on tasks into navigation, rewarded ads or claim dialogs. initView creates
 * the three presenters and the two TaskAdapters. The presenters answer through the SignInCallback
 * and TaskCallback methods here, which store results in fields such as signIn and loginState and
 * redraw through refreshSignInView or the adapters. loginState goes from 0 to 1 when the user-info
 * observer sees a user, and to 2 once onSignInLoaded succeeds. Only event 107 sets it back to 0.
 * bindListeners reaches the adapters through safe calls, so their item listeners attach only if
 * initView has already created them.
 */
package app.home.hot

import android.content.Context
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdLoader
import app.ads.AdManager
import app.ads.LoginGuard
import app.ads.StringUtils
import app.callback.AdPresenter
import app.callback.SignInCallback
import app.callback.SignInPresenter
import app.callback.TaskCallback
import app.callback.TaskPresenter
import app.base.core.event.EventMessage
import app.message.listener.TaskAdapter
import app.presenter.AdPresenterImpl
import app.presenter.SignInPresenterImpl
import app.presenter.TaskPresenterImpl
import app.base.core.util.ActivityNavigator
import app.base.core.util.AnalyticsHelper
import app.state.AppState
import app.state.ToastHolder
import app.ui.binding.BaseFragment
import base.widget.BottomDialog
import app.ui.binding.DetailPageBinding
import app.abtest.EventTracker
import app.ui.binding.ItemClickListener
import loading.LoadingDialogHolder
import app.ui.binding.ReadStatusClickListener
import app.ui.binding.ReadTaskClickListener
import app.ui.binding.ShakeViewBinding
import app.tools.core.base.ViewModelHelper
import app.main.core.ui.home.util.voice.LogBtnClickListener
import com.android.mobi.R
import com.calsavan.comic.mvvm.model.bean.FinishTaskBean
import com.calsavan.comic.mvvm.model.bean.SignIn
import com.calsavan.comic.mvvm.model.bean.Task
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.view.activity.CategoryActivity
import com.calsavan.comic.mvvm.view.activity.MainActivity
import com.calsavan.comic.mvvm.view.activity.SafeActivity
import com.calsavan.comic.mvvm.view.activity.SetUpEditActivity
import com.calsavan.comic.mvvm.view.activity.WalletActivity
import com.calsavan.comic.mvvm.view.activity.WelfareActivity
import com.melvitix.tools.R as ToolsR
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.loading.LoadingView
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView
import com.meltara.speech.voicereadsdk.bean.AdSlot
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class WelfareFragment : BaseFragment<DetailPageBinding>(),
    SignInCallback,
    TaskCallback {
    /**
     * Filled only by the AppState.userInfoState observer in initView. Null is treated as logged
     * out: onClick and both item listeners send the user to LoginGuard, and refreshSignInView
     * leaves states 1 and 2 unchanged.
     */
    var userInfo: UserInfo? = null
    /**
     * Assigned once in initView. Until then every safe call on these presenters does nothing.
     */
    var signPresenter: SignInPresenter? = null
    var taskPresenter: TaskPresenter? = null
    var adPresenter: AdPresenter? = null
    /**
     * normalAdapter shows the filtered daily tasks and noviceAdapter shows the novice tasks.
     * onTaskListLoaded feeds both, and bindListeners attaches a click listener to each.
     */
    var normalAdapter: TaskAdapter? = null
    var noviceAdapter: TaskAdapter? = null
    /**
     * Only onSignInLoaded sets 2. After that the user-info observer no longer changes the state,
     * so only event 107 can bring it back to 0.
     */
    var loginState = 0  //0未登录 1已登录 2已获取签到信息
    /**
     * Picks the host activity for every cast in this class. When true the casts target
     * WelfareActivity and the close icons are shown. When false they target MainActivity and tab
     * badges are updated. A host of the other type makes those casts throw ClassCastException.
     */
    var fromWelfare = false
    /**
     * Read by dispatchTaskClick to send "1" instead of "0" to the presenters. This class only
     * resets it, in the tab-0 branch of dispatchTaskClick.
     */
    var doubleReward = false
    var adClosed = false

    /**
     * Receives clicks from the four views registered in bindListeners. The two close icons finish
     * the host activity. login_tv opens LoginGuard only while no user is known. tag_text_view
     * opens the sign-in reward dialog, but only after sign-in data has loaded and todaySign is 0.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_view_small, R.id.close_view -> {
                activity?.finish()
            }
            R.id.login_tv -> {
                if (userInfo == null) {
                    LoginGuard.instance.check(activity)
                }
            }
            R.id.tag_text_view -> {
                if (signIn != null && signIn!!.todaySign == 0) {
                    val userId = userInfo!!.id
                    val buriedPoint: MutableMap<String, String> = HashMap()
                    buriedPoint["userId"] = userId ?: "Unknow"
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val date = Date(System.currentTimeMillis())
                    buriedPoint["time"] = simpleDateFormat.format(date)
                    // Takes a non-null local copy of the field, so both dialog listeners get the
                    // same SignIn object even if a later load replaces the field.
                    val signIn: SignIn = this.signIn!!
                    context?.let {
                        val binding: ShakeViewBinding =
                            ShakeViewBinding.inflate(layoutInflater)
                        val view = binding.root
                        // The dialog cannot be cancelled by the back key or by touching outside
                        // it, so it closes only through the listeners set below.
                        val dialog = BottomDialog(it, view, Gravity.CENTER)
                        dialog.setup()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        binding.messageView.text =
                            "x" + signIn.currentScore
                        // The first argument tells the close button (0) apart from a tap on the
                        // content area (1). Both listeners get the same dialog, fragment and
                        // sign-in snapshot.
                        binding.closeButton.setOnClickListener(ReadTaskClickListener(0, dialog,
                            this@WelfareFragment,
                            signIn))
                        binding.shakeView.shake()
                        binding.shakeView.setDrag(true)
                        binding.contentLayout.setOnClickListener(
                            ReadTaskClickListener(1,
                                dialog,
                                this@WelfareFragment,
                                signIn)
                        )

                        //继续赚默认显示
                        val days = signIn.days
                        val keepGirdCoin =
                            signIn.nextScore
                        val gold_coin2 = "天"
                        val keepMsg =
                            keepGirdCoin + StringUtils.orDefault(getString(R.string.gold_coin),
                                "")

                        // Builds sign_s + days + "天" + continue_s + nextScore + gold_coin +
                        // sign_e. For example, days 3 and nextScore "50" put "3天" and "50"
                        // followed by the gold_coin text into the middle of the sentence. Each
                        // missing string resource becomes an empty piece.
                        val msgStrBuilder: SpannableStringBuilder = SpannableStringBuilder()
                        msgStrBuilder.append(StringUtils.orDefault(getString(R.string.sign_s),
                            ""))
                            .append(days.toString() + gold_coin2)
                            .append(StringUtils.orDefault(getString(R.string.continue_s),
                                "")).append(keepMsg)
                            .append(StringUtils.orDefault(getString(R.string.sign_e), ""))


                        // Both ranges come from indexOf on the finished text. If a resource string
                        // already contains the same substring, the colour goes on whichever copy
                        // appears first.
                        val v1Start: Int = msgStrBuilder.toString().indexOf(days.toString() + gold_coin2, 0)
                        val v1End = v1Start + (days.toString() + gold_coin2).length

                        val v2Start: Int = msgStrBuilder.toString().indexOf(keepMsg, 0)
                        val v2End = v2Start + keepMsg.length

                        // Both highlighted pieces use the same colour resource, each with its own
                        // span object over its own range.
                        val color_v1 = ContextCompat.getColor(it, R.color.yellow_ff4d3d)
                        msgStrBuilder.setSpan(
                            ForegroundColorSpan(color_v1),
                            v1Start,
                            v1End,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val color_v2 = ContextCompat.getColor(it, R.color.yellow_ff4d3d)
                        msgStrBuilder.setSpan(
                            ForegroundColorSpan(color_v2),
                            v2Start,
                            v2End,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding.titleView.text = msgStrBuilder


                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so the branches below can update views and
     * dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any?>) {
        when (event.code) {
            // These five codes all do the same thing: call taskPresenter.onCancel(). The refresh
            // listener, initView and onFinishTaskResult make the same call.
            103,
            111,
            122,
            117,
            119 -> {
                taskPresenter?.onCancel()
            }
            107 -> {
                // Besides the onCancel() call, this code puts the page back into state 0, so
                // refreshSignInView hides loginLayout and shows actionLayout even if sign-in data
                // was loaded.
                taskPresenter?.onCancel()
                loginState = 0
                refreshSignInView()
            }
            123 -> {

            }
            // Only the welfare page on show claims it: the tab's copy stays registered while hidden behind
            // the one the mine page opens.
            701 -> if (!isHidden) {
                // The payload must be a Boolean; any other type throws ClassCastException here. It
                // is passed as the second argument of loadAd for task "23".
                val double = event.data as Boolean
                adPresenter?.loadAd("23", double)
            }
            118 -> {
                // Loads the ad for task id "4" with no second argument, the same form used for
                // task "11" in onTaskListLoaded.
                adPresenter?.loadAd("4", null)
            }
            702 -> {
                // Closes the shared loading dialog opened by the "23" task click, if it is still
                // showing. It then clears the holder, so the next click builds a new dialog.
                if (LoadingDialogHolder.dialog != null) {
                    if (LoadingDialogHolder.dialog!!.isShowing) LoadingDialogHolder.dialog?.dismiss()
                }
                LoadingDialogHolder.dialog = null

            }
        }
    }


    /**
     * Swaps between two layouts by loginState. Here loginLayout is the welfare_sign_layout view
     * and actionLayout is welfare_login_layout. States 1 and 2 change nothing while userInfo is
     * null, and any other value changes nothing at all. Only state 2 with signIn present fills in
     * the texts.
     */
    fun refreshSignInView() {
        when (loginState) {
            0 -> {//未登录
                binding.loginLayout.visibility = View.GONE
                binding.actionLayout.visibility = View.VISIBLE
            }
            1 -> {//已登录
                if (userInfo != null) {
                    binding.loginLayout.visibility = View.VISIBLE
                    binding.actionLayout.visibility = View.GONE
                }
            }
            2 -> {
                if (userInfo != null) {
                    binding.loginLayout.visibility = View.VISIBLE
                    binding.actionLayout.visibility = View.GONE
                    if (signIn != null) {
                        //1、签到天数
                        val days = signIn!!.days
                        // The days label is the softgame_sign_day text followed by the count and
                        // "天". For example, 4 days shows that text + "4天".
                        val showText = StringUtils.orDefault(getString(R.string.softgame_sign_day),
                            "") + days + "天"
                        binding.statusText.text = showText
                        // Appending "" turns the numeric score into the string the TextView shows.
                        binding.titleText.text = userInfo!!.score.toString() + ""

                        //2、任务（立即签到，签到领金币，立即领取）
                        var msgShow: String? =
                            StringUtils.orDefault(getString(R.string.sign_in_signed), "")
                        // The reward text replaces sign_in_signed only when the user has signed
                        // today and scoreList has at least one entry.
                        val scoreList = signIn!!.scoreList
                        if (scoreList != null && signIn!!.todaySign == 1 && scoreList.size > 0) {
                            var index = signIn!!.days
                            // Clamps the index to the last entry. For example, days 9 with a
                            // 7-entry scoreList reads scoreList[6], while days 2 reads
                            // scoreList[2].
                            if (index >= scoreList.size) index = scoreList.size - 1
                            msgShow = StringUtils.orDefault(getString(R.string.sign_in_score),
                                "") + scoreList[index] + StringUtils.orDefault(getString(R.string.gold_coin),
                                "")
                        }
                        binding.countText.setText(msgShow)


                        //3、颜色
                        val s2 =
                            if (signIn!!.todaySign == 1) StringUtils.orDefault(
                                getString(R.string.tag_signed),
                                "") else StringUtils.orDefault(getString(R.string.tag_sign),
                                "")
                        // Label, text colour and background all follow todaySign. A value of 1
                        // gives tag_signed, black text and bg_btn_sign_unchecked_21. Any other
                        // value gives tag_sign, white text and bg_btn_sign_checked.
                        binding.dateText.setText(s2)
                        val context = context
                        if (context != null) {
                            binding.dateText.setTextColor(
                                if (signIn!!.todaySign == 1) ContextCompat.getColor(context,
                                    R.color.black) else ContextCompat.getColor(context, R.color.white)
                            )
                        }
                        binding.dateText.setBackgroundResource(if (signIn!!.todaySign == 1) R.drawable.bg_btn_sign_unchecked_21 else R.drawable.bg_btn_sign_checked)
                    }
                }
            }
        }
    }

    /**
     * Inflates fragment_welfare without a parent and checks each required child in turn. missingId
     * always holds the id being looked up. The first lookup that returns null leaves the run block
     * through return@run, and the exception below names that id.
     */
    override fun createBinding(): DetailPageBinding {
        val view = layoutInflater.inflate(R.layout.fragment_welfare, null, false)
        var missingId = R.id.welfare_top_bar
        // 依次查找必需的子视图，缺失时抛出异常
        run {
            // A miss leaves the run block with missingId still set to this id. For example, if
            // welfare_scroll is absent, the message names welfare_scroll.
            val overlayFrame = view.findViewById<FrameLayout>(missingId) ?: return@run
            missingId = R.id.welfare_daily_layout
            val contentLayout = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.welfare_novice_layout
            val footerLayout = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.fl
            val headerFrame = view.findViewById<FrameLayout>(missingId) ?: return@run
            missingId = R.id.welfare_icon
            val iconImage = view.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.close_view_small
            val coverImage = view.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.close_view
            val avatarImage = view.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.welfare_bg
            val backgroundImage = view.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.welfare_sign_layout
            val loginLayout = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.welfare_login_layout
            val actionLayout = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.welfare_scroll
            val scrollView = view.findViewById<SpringScrollView>(missingId) ?: return@run
            missingId = R.id.welfare_daily_list
            val primaryList = view.findViewById<RecyclerView>(missingId) ?: return@run
            missingId = R.id.welfare_novice_list
            val secondaryList = view.findViewById<RecyclerView>(missingId) ?: return@run
            missingId = R.id.spring_layout
            val springLayout = view.findViewById<SpringLayout>(missingId) ?: return@run
            missingId = R.id.welfare_title_bar
            val titleBar = view.findViewById<RelativeLayout>(missingId) ?: return@run
            missingId = R.id.welfare_white_title_bar
            val whiteTitleBar = view.findViewById<RelativeLayout>(missingId) ?: return@run
            missingId = R.id.welfare_score
            val titleText = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.welfare_daily_title
            val labelText = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.login_tv
            val loginText = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.tag_text_view
            val dateText = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.welfare_sign_days
            val statusText = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.welfare_sign_msg
            val countText = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.welfare_title
            val pageTitleText = view.findViewById<TextView>(missingId) ?: return@run
            // Because run is inline, this return leaves createBinding itself, so the throw below
            // is reached only after a failed lookup. The root is cast to ConstraintLayout. The
            // arguments follow DetailPageBinding's parameter order, not the lookup order:
            // statusText is passed before dateText.
            return DetailPageBinding(view as ConstraintLayout,
                overlayFrame, contentLayout, footerLayout, headerFrame,
                iconImage, coverImage, avatarImage, backgroundImage, loginLayout,
                actionLayout, scrollView, primaryList, secondaryList, springLayout,
                titleBar, whiteTitleBar, titleText, labelText, loginText,
                statusText, dateText, countText, pageTitleText)
        }
        // getResourceName turns the stored id into its package:type/name form, so the message
        // names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        // Without a context the fragment skips all setup, so the presenters and adapters stay
        // null.
        val context = context ?: return
        // The host activity and the status-bar style both follow fromWelfare. Only the welfare
        // host shows the two close icons.
        if (fromWelfare) {
            (activity as WelfareActivity).updateStatusBar(false)
            binding.avatarImage.visibility = View.VISIBLE
            binding.coverImage.visibility = View.VISIBLE
        } else {
            (activity as MainActivity).updateStatusBar(true)
        }
        //解决状态栏高度
        binding.headerFrame.setPadding(0,
            context.resources.getIdentifier("status_bar_height", "dimen", "android").let { id ->
                if (id > 0) context.resources.getDimensionPixelSize(id) else -1
            },
            0,
            0)

        // headerFrame and overlayFrame both get the system status_bar_height as top padding.
        // getIdentifier returns 0 when that dimen does not exist, and the top padding then becomes
        // -1.
        binding.overlayFrame.setPadding(0,
            context.resources.getIdentifier("status_bar_height", "dimen", "android").let { id ->
                if (id > 0) context.resources.getDimensionPixelSize(id) else -1
            },
            0,
            0)

        // Each presenter is created by ViewModelHelper with this fragment as owner. The callbacks
        // below are the methods they answer through.
        signPresenter = ViewModelHelper.create(this, SignInPresenterImpl::class.java)
        taskPresenter = ViewModelHelper.create(this, TaskPresenterImpl::class.java)
        adPresenter = ViewModelHelper.create(this, AdPresenterImpl::class.java)
        // The payload is cast to Bean<UserInfo>, and its data replaces userInfo on every emission.
        // Unless the page is already in state 2, the state follows whether a user is present. A
        // present user also triggers signPresenter.onLogout(). The view is redrawn in all cases.
        AppState.userInfoState.observe(this) { userInfo: Any? ->
            val body = userInfo as Bean<UserInfo>
            this.userInfo = body.data
            if (loginState != 2) {
                loginState = if (this.userInfo == null) 0 else 1
                if (this.userInfo != null) {
                    signPresenter?.onLogout()
                }
            }
            refreshSignInView()
        }
        // Both task sections stay hidden until onTaskListLoaded receives a non-empty list for
        // them.
        binding.contentLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
        normalAdapter = TaskAdapter(context)
        binding.primaryList.layoutManager = LinearLayoutManager(activity)
        binding.primaryList.adapter = normalAdapter
        // With nested scrolling turned off, the list does not pass its scroll deltas to a
        // scrolling parent.
        binding.primaryList.isNestedScrollingEnabled = false
        noviceAdapter = TaskAdapter(context)
        binding.secondaryList.layoutManager = LinearLayoutManager(activity)
        binding.secondaryList.adapter = noviceAdapter
        binding.secondaryList.isNestedScrollingEnabled = false
        // Same call that the refresh listener and several event codes make.
        taskPresenter?.onCancel()
    }

    override fun onSignInLoaded(body: Bean<SignIn>) {
        // A non-200 code or null data leaves signIn and loginState unchanged.
        if (body.code != 200) {
            return
        }
        val data = body.data
        if (data == null) {
            return
        }
        signIn = data
        loginState = 2
        refreshSignInView()
    }

    override fun onError(e: Throwable) {
    }

    override fun onSignInDaysLoaded(body: Bean<Int>) {
        if (body.code != 200) {
            return
        }
        // Null data stops here, with no toast and no event.
        body.data ?: return
        val msg = StringUtils.orDefault(getString(R.string.task_get_success), "")
        if (activity != null && msg != "") {
            // Every message goes through the one Toast kept in ToastHolder. It is created from the
            // activity on first use and then only gets its text and duration reset, so a new
            // message replaces the old one instead of stacking.
            if (ToastHolder.toast == null) {
                ToastHolder.toast =
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
            }
            ToastHolder.toast?.duration = Toast.LENGTH_SHORT
            ToastHolder.toast?.setText(msg)
            ToastHolder.toast?.show()
        }
        // Code 122 is one of the codes onEvent answers with taskPresenter.onCancel().
        EventBus.getDefault().post(EventMessage<Any?>(122, null))
        taskPresenter?.onCancel()
    }

    protected override fun bindListeners() {
        // All four views route to onClick. coverImage is close_view_small and avatarImage is
        // close_view, so both finish the host activity.
        binding.dateText.setOnClickListener(this)
        binding.loginText.setOnClickListener(this)
        binding.coverImage.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)

        binding.springLayout.setRefreshEnabled(true)
        // Zooms the background while the spring layout is pulled past its edge. Only positive dy
        // is used.
        binding.springLayout.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(dy: Float) {
                if (dy > 0) {
                    // The scale grows by four times the pulled share of the layout height. For
                    // example, dy 250 on a 2000-pixel layout gives 250 / 2000 * 4 + 1 = 1.5.
                    val scale = dy / binding.springLayout.height * 4 + 1
                    binding.backgroundImage.scaleX = scale
                    binding.backgroundImage.scaleY = scale
                }
            }
        })
        // Keeps the background in step with the scroll and cross-fades the two top frames.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView: NestedScrollView?, i: Int, scrollY: Int, i2: Int, i3: Int ->

            //设置背景随滑动距离滚动
            binding.backgroundImage.scrollTo(0, scrollY)
            val context = context!!
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // The fade distance is the background's bottom edge minus the status bar height, minus
            // 80dp.
            val backgroundHeight = binding.backgroundImage.bottom -
                    (if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else -1)

            //计算滑动距离与滑动总距离的比值，并设置透明度
            val density = context!!.resources.displayMetrics.density
            // Worked example: bottom 900px, status bar 60px and density 3 give 900 - 60 - 240 =
            // 600. At scrollY 300, overlayFrame has alpha 0.5 and headerFrame has alpha 0.5. From
            // scrollY 600 upward, alpha is capped at 1.
            var alpha = scrollY * 1f / (backgroundHeight - (density * 80).toInt())
            if (alpha > 1) alpha = 1F
            binding.overlayFrame.alpha = alpha //修改透明度
            binding.headerFrame.alpha = (1 - alpha)


            // The status bar switches to dark only at full opacity. Each branch checks
            // statusBarDark first, so updateStatusBar runs only when the state actually flips, not
            // on every scroll event.
            if (alpha == 1F) {
                if (!fromWelfare) {
                    if (!(activity as MainActivity?)!!.statusBarDark) {
                        (activity as MainActivity?)!!.updateStatusBar(true)
                    }
                } else {
                    if (!(activity as WelfareActivity?)!!.statusBarDark) {
                        (activity as WelfareActivity?)!!.updateStatusBar(true)
                    }
                }
            } else {
                if (!fromWelfare) {
                    if ((activity as MainActivity?)!!.statusBarDark) {
                        (activity as MainActivity?)!!.updateStatusBar(false)
                    }
                } else {
                    if ((activity as WelfareActivity?)!!.statusBarDark) {
                        (activity as WelfareActivity?)!!.updateStatusBar(false)
                    }
                }
            }

        })

        //刷新加载监听
        binding.springLayout.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {
            // A pull-to-refresh repeats the two presenter calls that the user-info observer and
            // initView make.
            override fun onRefresh() { //刷新
                signPresenter?.onLogout()
                taskPresenter?.onCancel()
            }

            override fun onLoadMore() { //加载更多
            }
        })

        // Handles taps on the daily list. Logged-out users go to LoginGuard. An item with
        // complete_status 0 is routed by task_id, and status 1 opens the claim dialog. Any other
        // status, such as the 2 that onTaskListLoaded gives a capped "23" task, does nothing.
        normalAdapter?.itemClickListener = ItemClickListener { view, _, data, _ ->
            val item = data as Task.Item
            if (userInfo != null) {
                val userId: String? = userInfo?.id
                val taskId = item.task_id
                val missionName = item.title
                val buriedPoint = HashMap<String, String?>()
                buriedPoint["userId"] = userId
                buriedPoint["taskID"] = taskId
                buriedPoint["missionName"] = missionName
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = Date(System.currentTimeMillis())
                buriedPoint["time"] = simpleDateFormat.format(date)
                when (item.complete_status) {
                    0 -> {
                        when (item.task_id) {
                            "1" -> {
                                // Each tracked branch sends a "dailyTaskClick" value under the
                                // "taskList" event before it navigates.
                                val obj: JSONObject =
                                    JSONObject(mutableMapOf("dailyTaskClick" to "readComic"))
                                AnalyticsHelper.encode(obj)
                                EventTracker.track("taskList", obj)
                                ActivityNavigator.instance.navigate(
                                    CategoryActivity::class.java)
                            }
                            "2" -> {
                                val obj: JSONObject =
                                    JSONObject(mutableMapOf("dailyTaskClick" to "collectComic"))
                                AnalyticsHelper.encode(obj)
                                EventTracker.track("taskList", obj)
                                ActivityNavigator.instance.navigate(
                                    CategoryActivity::class.java)
                            }
                            "5" -> { //看视频
                                // The tapped view is disabled and re-enabled 3000 ms later by
                                // EnableViewRunnable. This blocks a second tap from starting
                                // another ad load while the first is pending.
                                view?.isEnabled = false
                                val obj: JSONObject = JSONObject(mutableMapOf("dailyTaskClick" to "videoAd"))
                                AnalyticsHelper.encode(obj)
                                EventTracker.track("taskList", obj)
                                Handler().postDelayed(EnableViewRunnable(view), 3000)
                                val taskId = item.task_id!!

                                // Tab index 0 makes showVideoAd request ad code 19.
                                showVideoAd(taskId, 0)
                            }
                            "6" -> {
                                val obj: JSONObject =
                                    JSONObject(mutableMapOf("dailyTaskClick" to "online15min"))
                                AnalyticsHelper.encode(obj)
                                EventTracker.track("taskList", obj)

                                ActivityNavigator.instance.navigate(
                                    CategoryActivity::class.java)
                            }
                            "7", "8", "9" -> {
                                // These three ids navigate without sending any tracking event.
                                ActivityNavigator.instance.navigate(
                                    CategoryActivity::class.java)
                            }
                            "11" -> {

                                val obj: JSONObject = JSONObject(mutableMapOf("dailyTaskClick" to "finishAll"))
                                AnalyticsHelper.encode(obj)
                                EventTracker.track("taskList", obj)
                                ActivityNavigator.instance.navigate(
                                    CategoryActivity::class.java)
                            }
                            "3" -> {
                                val obj: JSONObject = JSONObject(mutableMapOf("dailyTaskClick" to "comment"))
                                AnalyticsHelper.encode(obj)
                                EventTracker.track("taskList", obj)
                                ActivityNavigator.instance.navigate(
                                    CategoryActivity::class.java)
                            }
                            "10" -> { //去提现
                                // The only daily task that opens WalletActivity instead of
                                // CategoryActivity.
                                ActivityNavigator.instance.navigate(
                                    WalletActivity::class.java)
                            }
                            "23" -> { //听书
                                // Shows a blocking loading dialog while the voice ad loads. Event
                                // 702 in onEvent dismisses it.
                                if (context != null) {
                                    val obj: JSONObject = JSONObject(mutableMapOf("dailyTaskClick" to "voiceAd"))
                                    AnalyticsHelper.encode(obj)
                                    EventTracker.track("taskList", obj)
                                    //显示加载框
                                    activity?.let { act ->
                                        if (LoadingDialogHolder.dialog != null) {
                                            // Any dialog left over from an earlier tap is closed
                                            // and dropped before the new one takes its place in
                                            // the shared holder.
                                            if (LoadingDialogHolder.dialog!!.isShowing) LoadingDialogHolder.dialog?.dismiss()
                                        }
                                        LoadingDialogHolder.dialog = null
                                        val alertDialog = AlertDialog.Builder(act, ToolsR.style.alert_dialog).create()
                                        LoadingDialogHolder.dialog = alertDialog
                                        alertDialog.setCancelable(false)
                                        // The dialog is shown only if the activity is not
                                        // destroyed. The window content lookup still runs either
                                        // way, and the window may then be null.
                                        if (!act.isDestroyed) {
                                            LoadingDialogHolder.dialog?.show()
                                        }
                                        val window: Window? = LoadingDialogHolder.dialog?.window
                                        window?.setContentView(ToolsR.layout.layout_dialog_progess)
                                        val loadingView: LoadingView? =
                                            window?.findViewById(ToolsR.id.custom_loading_view)
                                        loadingView?.visibility = View.VISIBLE
                                    }
                                    val context = context!!
                                    // The ad request carries a reward amount of 10000 and a
                                    // LogBtnClickListener built on the same context.
                                    SpeechVoiceSdk.getAdManger().loadVoiceAd(context,
                                        AdSlot.Builder().resourceId("YOUR_AD_RESOURCE_ID")
                                            .setRewardAmount(10000).build(),
                                        LogBtnClickListener(context))
                                }
                            }
                        }
                    }
                    1 -> {
                        if (item.task_id != null) {
                            // A finished but unclaimed task opens the claim dialog with its gold
                            // amount. Items whose task_id is null are skipped.
                            showDoubleGoldDialog(item.gold, item.task_id!!)
                        }
                    }
                }
            } else {
                val userId: String? = null
                val taskId = item.task_id
                val missionName = item.title
                val buriedPoint = HashMap<String, String?>()
                buriedPoint["userId"] = userId
                buriedPoint["taskID"] = taskId
                buriedPoint["missionName"] = missionName
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = Date(System.currentTimeMillis())
                buriedPoint["time"] = simpleDateFormat.format(date)
                LoginGuard.instance.check(activity)
            }
        }
        // Handles taps on the novice list. Only ids "20" and "21" navigate, to SafeActivity and
        // SetUpEditActivity. Status 1 opens the claim dialog as in the daily list, and logged-out
        // users go to LoginGuard.
        noviceAdapter?.itemClickListener = ItemClickListener { _, _, data, _ ->
            val item = data as Task.Item
            if (userInfo != null) {
                when (item.complete_status) {
                    0 -> {
                        when (item.task_id) {
                            "20" -> {
                                ActivityNavigator.instance.navigate(SafeActivity::class.java)
                            }
                            "21" -> {
                                ActivityNavigator.instance.navigate(SetUpEditActivity::class.java)
                            }
                        }
                        val userId: String? = userInfo?.id
                        val taskId = item.task_id
                        val missionName = item.title
                        val buriedPoint = HashMap<String, String?>()
                        buriedPoint["userId"] = userId
                        buriedPoint["taskID"] = taskId
                        buriedPoint["missionName"] = missionName
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date = Date(System.currentTimeMillis())
                        buriedPoint["time"] = simpleDateFormat.format(date)
                    }
                    1 -> {
                        if (item.task_id != null) {
                            showDoubleGoldDialog(item.gold, item.task_id!!)
                        }
                        val userId: String? = userInfo?.id
                        val taskId = item.task_id
                        val missionName = item.title
                        val buriedPoint = HashMap<String, String?>()
                        buriedPoint["userId"] = userId
                        buriedPoint["taskID"] = taskId
                        buriedPoint["missionName"] = missionName
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date = Date(System.currentTimeMillis())
                        buriedPoint["time"] = simpleDateFormat.format(date)
                    }
                }
            } else {
                LoginGuard.instance.check(activity)
            }
        }
    }

    //<editor-fold desc="签到弹框">
    var signIn: SignIn? = null
    override fun onSignInDone(body: Bean<SignIn>) {
        // Runs before the result checks, so the sign-in presenter is called again even when this
        // response fails.
        signPresenter?.onLogout()
        if (body.code != 200) {
            return
        }
        val data = body.data
        if (data == null) {
            return
        }
        val userId: String? = userInfo!!.id
        val buriedPoint = HashMap<String, String?>()
        buriedPoint["userId"] = userId
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(System.currentTimeMillis())
        buriedPoint["time"] = simpleDateFormat.format(date)
        val msg = StringUtils.orDefault(getString(R.string.task_get_success), "")
        if (activity != null && msg != "") {
            if (ToastHolder.toast == null) {
                ToastHolder.toast =
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
            }
            ToastHolder.toast?.duration = Toast.LENGTH_SHORT
            ToastHolder.toast?.setText(msg)
            ToastHolder.toast?.show()
        }
        // After the shared toast, code 112 is posted to EventBus for other subscribers. onEvent
        // here has no branch for it.
        EventBus.getDefault().post(EventMessage<Any?>(112, null))
    }

    override fun onFinishTaskResult(body: Bean<FinishTaskBean>) {
        // On a 200 response, the task id chooses the second onPair argument. "23" sends "20" when
        // isDouble is true and "0" otherwise, and "5" always sends "0". Every successful response
        // then calls onCancel(), including other ids. A non-200 response does nothing.
        if (body.code == 200) {
            when (body.data?.taskId) {
                "23" -> {
                    if (body.data?.isDouble != null && body.data?.isDouble == true) {
                        taskPresenter?.onPair("23", "20")
                    } else {
                        taskPresenter?.onPair("23", "0")
                    }
                }
                "5" -> {
                    taskPresenter?.onPair("5", "0")
                }
            }

            taskPresenter?.onCancel()
        }
    }

    /**
     * Returns at once on a non-200 code or null data. Otherwise it filters and adjusts the daily
     * list, shows it, and checks whether all tasks are done. It also updates the tab badge, caches
     * the list, and then handles the novice list on its own.
     */
    override fun onTaskListLoaded(body: Bean<Task>) {
        if (body.code != 200 || body.data == null) {
            return
        }
        val data = body.data ?: return
        val normal = data.normal
        if (normal != null && normal.isNotEmpty()) {
            val list = ArrayList<Task.Item>()
            for (item in normal) {
                if (item.task_id == "4") { //看广告
                    // Tasks "4" and "1" stay only when AppState.config.adStatus is 1 and the
                    // matching adDisplay flag is 1. With adDisplay null, both are dropped.
                    if (AppState.config.adStatus == 1 && AppState.config.adDisplay != null && AppState.config.adDisplay!!.ad945684945 == 1) {
                        list.add(item)
                    }
                    continue
                }
                if (item.task_id == "1") {
                    if (AppState.config.adStatus == 1 && AppState.config.adDisplay != null && AppState.config.adDisplay!!.ad946030584 == 1) {
                        list.add(item)
                    }
                    continue
                }
                if (item.task_id == "23") { //听书
                    // Changes the item in place when its count reaches the cap. For example,
                    // complete_num 5 with max_num 3 becomes 3/3, with status 2 and msg "已完成". The
                    // tap handler ignores status 2.
                    if (item.complete_num >= item.max_num) {
                        item.complete_num = item.max_num
                        item.complete_status = 2
                        item.msg = "已完成"
                    }
                    list.add(item)
                    continue
                }
                list.add(item)
            }
            normalAdapter?.updateData(list)
            // Only status 0 counts as unfinished, so claimable (1) and completed (2) items both
            // count as done. For example, statuses [1, 2] plus task "11" at 0 still load the "11"
            // ad. A list that filtering left empty also counts as all finished.
            var allTaskFinished = true
            for (task in list) { //跳过"全部完成"任务本身
                if (task.task_id.equals("11")) continue
                if (task.complete_status == 0) {
                    allTaskFinished = false
                    break
                }
            }
            if (allTaskFinished) {
                adPresenter?.loadAd("11", null)
            }

            // Tab badges exist only on MainActivity, so they are updated only when not hosted by
            // WelfareActivity.
            if (!fromWelfare) {
                updateMainTabState(list)
            }
            //缓存任务列表
            context?.let {
                // The filtered list is stored as a string under key "taskList" in the private
                // "taskList" preferences. It is not written when encode returns null.
                val content = AnalyticsHelper.encode(list)
                if (content != null) {
                    it.getSharedPreferences("taskList", Context.MODE_PRIVATE).edit()
                        .putString("taskList", content).apply()
                }
            }
            // Becomes visible only on this branch. An empty or null normal list leaves the section
            // as it was.
            binding.contentLayout.visibility = View.VISIBLE
        }
        val novice = data.novice
        if (novice != null && novice.isNotEmpty()) {
            // Novice items are shown unfiltered. Because this updateMainTabState call runs after
            // the one for the daily list, its badge result is the one that stays.
            noviceAdapter?.updateData(novice)
            binding.footerLayout.visibility = View.VISIBLE

            if (!fromWelfare) {
                updateMainTabState(novice)
            }
        }
    }

    /**
     * Builds the same centred, non-cancellable shake dialog as the sign-in flow, showing "x" plus
     * the coin amount. Its listeners are ReadStatusClickListener objects that carry the coin and
     * taskId instead of a SignIn, with 0 for the close button and 1 for the content.
     */
    fun showDoubleGoldDialog(coin: String?, taskId: String) { //领取金币弹框
        context?.let {
            val binding: ShakeViewBinding =
                ShakeViewBinding.inflate(layoutInflater)
            val view = binding.root
            val dialog = BottomDialog(it, view, Gravity.CENTER)
            dialog.setup()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            binding.messageView.text = "x$coin"
            binding.shakeView.shake()
            binding.shakeView.setDrag(true)
            binding.titleView.text = StringUtils.orDefault(getString(R.string.msg_s_get_coin),
                "")
            binding.closeButton.setOnClickListener(ReadStatusClickListener(0,
                dialog,
                this@WelfareFragment,
                coin,
                taskId))
            binding.contentLayout.setOnClickListener(ReadStatusClickListener(1,
                dialog,
                this@WelfareFragment,
                coin,
                taskId))
            dialog.show()
        }
    }

    //</editor-fold>

    //<editor-fold desc="AD_SHOW">
    fun showVideoAd(taskId: String, tabIdx: Int) {
        // Without an attached activity no ad is requested. tabIdx picks the ad code: 1 gives 20, 2
        // gives 32, and any other value gives 19. For example, the "5" task click passes 0 and
        // gets 19. RewardVodAdListener receives the code, the activity, this fragment, the tab and
        // the task id.
        val activity = activity ?: return
        val code: Int
        code = when (tabIdx) {
            1 -> 20
            2 -> 32
            else -> 19
        }
        AdManager.adEnabled = true
        AdLoader.loadRewardAd(activity, code, RewardVodAdListener(code, activity, this, tabIdx, taskId))
    }

    // 激励视频奖励回调后的处理
    fun dispatchTaskClick(tabIdx: Int, taskId: String) {
        // The tabIdx values match those handled by showVideoAd. Tab 0 acts only while doubleReward
        // is set: it tracks "dailyTaskDown", loads the ad for taskId and clears the flag. Tab 1
        // sends onPair with "1" or "0", and tab 2 signs in with "1" or "0", both chosen by
        // doubleReward. Any other tab only sets adEnabled.
        AdManager.adEnabled = true
        when (tabIdx) {
            0 -> {
                if (doubleReward) {
                    val obj: JSONObject = JSONObject(mutableMapOf("dailyTaskDown" to "videoAd"))
                    AnalyticsHelper.encode(obj)
                    EventTracker.track("taskList", obj)
                    adPresenter?.loadAd(taskId, null)
                    doubleReward = false
                }
            }
            1 -> {
                taskPresenter?.onPair(taskId, if (!doubleReward) "0" else "1")
            }
            2 -> {
                signPresenter?.signIn(if (!doubleReward) "0" else "1")
            }
        }
    }

    //</editor-fold>

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Walks the list in order. The first item with complete_status 1 turns on badge 2 and stops
     * the walk, and each item before it sets the badge off. For example, statuses [0, 0, 1] give
     * off, off, on. An empty list leaves the badge as it was. The host must be MainActivity, which
     * callers ensure by checking fromWelfare.
     */
    fun updateMainTabState(list: List<Task.Item>) {
        for (i in list.indices) {
            if (list[i].complete_status == 1) {
                (activity as MainActivity?)!!.showTabBadge(2, true)
                return
            }
            (activity as MainActivity?)!!.showTabBadge(2, false)
        }
    }
}
