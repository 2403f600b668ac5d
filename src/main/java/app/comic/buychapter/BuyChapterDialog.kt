/*
 * Shows a bottom sheet that lets the reader pay for a locked chapter, either from the account
 * balance or by buying one of the pay items in a horizontal list. The constructor inflates and
 * binds the layout, builds and shows the BottomDialog, subscribes to user-info changes and fills
 * the list. show() reopens the sheet, and update() rewrites the price, the balance and every click
 * listener from the current chapter and userInfo. show() locks the reader's SpringLayout and the
 * dismiss listener unlocks it, while separate listener classes handle the buttons and call back
 * into this object.
 */
package app.comic.buychapter

import com.calsavan.comic.R
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.StringUtils
import app.ads.LoginGuard
import app.message.listener.VipItemAdapter as PayItemAdapter
import app.state.AppState
import app.ui.binding.DialogBuyChapterv2Binding

import tracking.ClickTracker
import base.widget.BottomDialog

import com.calsavan.comic.mvvm.model.bean.ChapterList
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

import androidx.lifecycle.Observer
import com.calsavan.comic.mvvm.view.widget.dialog.TouristTipDialog

/**
 * Tied to one reader activity and one chapter index; chapterIndex is handed on when the balance
 * covers the price and the chapter is loaded.
 */
class BuyChapterDialog(val activity: ComicReadActivityV2, val chapterIndex: Int) {
    val binding: DialogBuyChapterv2Binding
    var adapter: PayItemAdapter
    val dialog: BottomDialog
    /**
     * Read by update() for the price text and the balance check; while it is null, ratingText gets
     * no pay listener.
     */
    var chapter: ChapterList? = null
    var lastRefreshTime: Long = 0
    /**
     * Starts from AppState and is replaced on each userInfoState emission; null sends the VIP
     * button to the login guard instead of checkout.
     */
    var userInfo: UserInfo? = null
    /**
     * Kept in a field so the tip dialog's own click handler can dismiss it.
     */
    var payDialog: TouristTipDialog? = null
    var count = 0

    init {
        // 每个必需的控件都要存在，缺少时按资源名报错
        val view = activity.layoutInflater.inflate(2131492993, null, false)
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Arguments are positional and must follow the binding constructor's order; the root cast
        // means the layout's top element must be a FrameLayout.
        binding = DialogBuyChapterv2Binding(
            view as FrameLayout,
            requireView<ImageView>(2131296449),
            requireView<ImageView>(2131296450),
            requireView<Group>(2131296546),
            requireView<ImageView>(2131296720),
            requireView<ImageView>(com.iBookStar.R.id.iv_close),
            requireView<ImageView>(2131296790),
            requireView<RecyclerView>(2131297479),
            requireView<TextView>(2131297599),
            requireView<TextView>(2131297600),
            requireView<TextView>(2131297601),
            requireView<TextView>(2131297602),
            requireView<ImageView>(2131297605),
            requireView<ImageView>(2131297606),
            requireView<ImageView>(2131297607),
            requireView<ImageView>(2131297608),
            requireView<TextView>(2131297644),
            requireView<TextView>(com.kwad.sdk.R.id.title),
            requireView<TextView>(2131297702),
            requireView<TextView>(2131297708),
            requireView<TextView>(2131297726),
            requireView<TextView>(2131297727),
            requireView<TextView>(2131297774),
            requireView<TextView>(2131297802),
            requireView<TextView>(2131297854)
        )
        // 创建Dialog并设置样式主题
        dialog = BottomDialog(activity, binding.getRoot(), Gravity.BOTTOM).apply {
            configure(true, false)
            // Undoes what show() does to the reader by hiding the bars and turning pull-to-refresh
            // and load-more back on, so it runs on any dismissal.
            setOnDismissListener {
                activity.findViewById<SpringLayout>(R.id.spring_layout).apply {
                    activity.hideBars()
                    setRefreshEnabled(true)
                    setLoadMoreEnabled(true)
                }
            }
            // Outside taps do not close the sheet; a cancel goes through the listener below.
            canceledOnTouchOutside = false
            // A cancel is handled like the close button: the saved unlock count, 50 when none is
            // stored, opens the activity's unlock dialog, and then the sheet is dismissed.
            setOnCancelListener {
                val unLockTimes = activity.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE)
                    .getInt("unLockTimes", 50)
                activity.showUnlockDialog( unLockTimes)
                resetLastRefreshTime()
            }
            // Inside apply the BottomDialog is the innermost receiver, so this shows the dialog
            // itself rather than this class's show().
            show()
        }

        adapter = PayItemAdapter(activity, 0)

        ///刷新登录情况
        userInfo = AppState.userInfo
        // Bound to the activity's lifecycle; each emission replaces userInfo and reruns update(),
        // so the balance and login state stay current while the sheet is open.
        AppState.userInfoState.observe(activity, Observer<Bean<UserInfo>> { bean ->
            userInfo = bean.data
            update()
        })

        binding.run {
            // Qualified so that it reads this class's field; inside rv.apply a plain adapter names
            // the RecyclerView property, hence this.adapter below.
            this@BuyChapterDialog.adapter.let { adapter ->
                rv.apply {
                    this.adapter = adapter
                     layoutManager = LinearLayoutManager(activity).apply {
                        orientation = RecyclerView.HORIZONTAL
                     }

                   // When the pay items have not loaded, the list stays empty; the adapter gets
                   // its own mutable copy, not AppState's list.
                   AppState.payItems?.let { items ->
                       adapter.setData(items.toMutableList())
                   }
                }
                adapter.onItemClickListener = BuyChapterItemClickListener(this@BuyChapterDialog)
            }
        }
    }

    /**
     * Does nothing while the sheet is visible, so pageIndex and the selection are not changed
     * twice.
     */
    fun show() {
        if (!dialog.isShowing) {
           // Locks the reader under the sheet; the dismiss listener reverses these three steps.
           activity.findViewById<SpringLayout>(R.id.spring_layout).run {
                activity.showBars()
                setRefreshEnabled(false)
                setLoadMoreEnabled(false)
            }
            update()
            activity.pageIndex ++
            AppState.payItems?.run {
                // The first pay item is preselected only when the item list exists.
                adapter.selectItem(0)
            }
            dialog.refresh()
        }
    }

    /**
     * Called from show() and on each user-info emission; every listener is replaced each time, so
     * each one captures the chapter and balance current at that moment.
     */
    private fun update() {
        //更新内容
        binding.run {
            tvPrice .text = "${activity.getString(2131689783)?.let { StringUtils.defaultString(it, "") } ?: ""}${chapter?.price}${activity.getString(2131689674)?.let { StringUtils.defaultString(it, "") } ?: ""}"
            tvBalance .text = "${activity.getString(2131690126)?.let { StringUtils.defaultString(it, "") } ?: ""}${userInfo?.score.toString()}"
            // The pay button is wired only when both the chapter and the user are known; count is
            // the balance left after paying, e.g. score 120 and price 50 give 70, while score 30
            // gives -20 and sends the user to the wallet.
            chapter?.let { chapter ->
                userInfo?.let { userInfo ->
                    val count = userInfo.score - chapter.price
                    ratingText.setOnClickListener(ChapterPayClickListener(count,chapter, this@BuyChapterDialog))
                }
            }

            // The codes 0, 1 and 2 select the branch in BuyChapterDialogClickListener.
            avatar.setOnClickListener(BuyChapterDialogClickListener(0,this@BuyChapterDialog))

          genreText.setOnClickListener(BuyChapterDialogClickListener(1,this@BuyChapterDialog))

            val autoBuyListener = BuyChapterDialogClickListener(2,this@BuyChapterDialog)
            // The icon follows the activity's autoBuy flag; toggling swaps between the same two
            // images.
            cover.setImageResource(if (activity.autoBuy) 2131558532 else 2131558715)
            // The icon and the label share one listener, so either one toggles auto-buy.
            cover.setOnClickListener(autoBuyListener)
            nameText.setOnClickListener(autoBuyListener)

            tvVip.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {

                    ClickTracker.track(p0)

                    if (userInfo == null) {
                        LoginGuard.requireLogin(activity)
                    }else {
                        //支付处理
                        userInfo?.isTourist()?.let {
                            // A value of 1 marks a guest account: the activity is told, and a tip
                            // dialog is prepared; any other value goes straight to the checkout
                            // counter, and a null result does nothing.
                            if (it == 1) {
                                activity.onTouristPay()
                                val itemIndex = (adapter.selectedPosition)
                                val payItem = adapter.items?.getOrNull(itemIndex)
                               payDialog = TouristTipDialog(activity)
                               // One button id starts checkout with the current time in
                               // milliseconds, the other asks for login, and any click then closes
                               // the tip.
                               payDialog?.onViewClick = { view->
                                    val id = view.id
                                    if (id == 2131297790) {
                                        activity.payViewModel.getCheckoutCounter(System.currentTimeMillis().toString())
                                    } else if (id == 2131297792) {
                                        LoginGuard.requireLogin(activity)
                                    }
                                    payDialog?.dialog?.dismiss()
                                }
                            }else {
                                activity.payViewModel.getCheckoutCounter(System.currentTimeMillis().toString())
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * Makes room for the coupon row: the VIP button's top margin is 13dp when the group shows and
     * 20dp when it is hidden, using the system density, e.g. 26px and 40px at density 2.
     */
    fun setCouponVisible(on: Boolean) {
        if (on) {
            val params = binding.tvVip.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                13f, Resources.getSystem().displayMetrics
            ).toInt()
            binding.tvVip.layoutParams = params
            binding.couponGroup.visibility = View.VISIBLE
        } else {
            val params = binding.tvVip.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f, Resources.getSystem().displayMetrics
            ).toInt()
            binding.tvVip.layoutParams = params
            binding.couponGroup.visibility = View.GONE
        }
    }

    /**
     * Shared by cancel, the close button and the pay button; dismissing also fires the listener
     * that unlocks the reader.
     */
    fun resetLastRefreshTime() {
        lastRefreshTime = 0
        dialog.dismiss()
    }

}
