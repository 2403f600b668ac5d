/*
 * Handles the three plain buttons of the chapter purchase sheet, choosing the branch by the action
 * code fixed at construction. The owner must be the BuyChapterDialog, because every branch casts
 * it and any other object fails there.
 */
package app.comic.buychapter

import android.content.Context
import android.os.Bundle
import android.view.View

import tracking.ClickTracker
import app.base.core.util.ActivityNavigator

import com.calsavan.comic.mvvm.view.activity.Vip2Activity

/**
 *  0 取消，1  vip 支付，2  自动购买
 */
class BuyChapterDialogClickListener(private val action: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(p0: View?) {
       when (action) {
           0 -> {
               ClickTracker.track(p0)
               // This is the same step as cancelling the sheet: the saved unlock count, 50 when
               // none is stored, opens the unlock dialog before the sheet is dismissed.
               val cancelUnLockTimes = (owner as BuyChapterDialog?)!!.activity.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE)
                   .getInt("unLockTimes", 50)
               (owner as BuyChapterDialog).run {
                   activity. showUnlockDialog(cancelUnLockTimes)
                   resetLastRefreshTime()
               }
           }
           1 -> {
               ClickTracker.track(p0)
               val fragmentBundle = Bundle()
               // The VIP screen receives the reader's comic id and a fixed source value.
               fragmentBundle.putString("comicId", (owner as BuyChapterDialog).activity.comicId)
               fragmentBundle.putString("form", "readPage")
               ActivityNavigator.start(Vip2Activity::class.java, fragmentBundle)
           }
           2 -> {
               ClickTracker.track(p0)
               (owner as BuyChapterDialog).run {
                   activity.run {
                          // Flips the flag and marks it pending, then repaints the icon with the
                          // same choice that update() makes.
                          autoBuy = !autoBuy
                       autoBuy.also {
                           autoBuyPending = true
                           (owner as BuyChapterDialog).binding.cover.setImageResource(if (it) 2131558532 else 2131558715)
                       }
                   }
               }
           }
           else -> throw NullPointerException()
       }
    }

}
