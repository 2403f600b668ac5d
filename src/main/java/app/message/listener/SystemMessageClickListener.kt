/*
 * Handles a tap on a system message row by marking it read on the server when needed and then
 * opening the message details screen. The markRead call is subscribed on the IO scheduler and
 * observed on the main thread. A code 200 reply sets isRead to 1, hides the divider view and
 * reports the adapter's recomputed unread count. The message, passed through
 * AnalyticsHelper.encode, goes to the details screen under the key data. Navigation happens at
 * once, whatever the request's outcome.
 */
package app.message.listener

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import app.ui.binding.TimeItemBinding2
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage
import com.calsavan.comic.mvvm.view.activity.MessageDetailsActivity
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tracking.ClickTracker
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.base.core.event.EventMessage
import app.base.core.util.ActivityNavigator
import app.base.core.util.AnalyticsHelper
import org.greenrobot.eventbus.EventBus

class SystemMessageClickListener(
    val adapter: SystemMessageAdapter,
    val message: SystemMessage,
    val binding: TimeItemBinding2
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)

        // A message whose isRead is already 1 skips the request entirely.
        if (message.isRead != 1) {
            //标记为已读
            val context = adapter.context
            val observable = adapter.api.markRead(message.id)
            val observer: ApiObserver<Bean<Any>> = object : ApiObserver<Bean<Any>>() {
                override fun onSuccess(bean: Bean<Any>) {
                    if (bean.code == 200) {
                        message.isRead = 1
                        binding.dividerView.visibility = View.GONE
                        // Counts every adapter item whose isRead is not 1, so any other unread
                        // rows are included.
                        adapter.unreadListener?.onUnreadChanged(adapter.items.count { it.isRead != 1 })
                    }
                }

                override fun onError(throwable: Throwable) {}
            }
            // 没联网的情况，直接通知失败
            val manager = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val networkInfo = manager.activeNetworkInfo
            // Offline taps post event 99 and leave isRead unchanged, so the row stays unread and a
            // later tap retries.
            if (networkInfo == null || !networkInfo.isAvailable) {
                observer.onError(Throwable())
                EventBus.getDefault().post(EventMessage(99, null))
            } else {
                observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ApiConsumer(observer))
            }
        }
        //打开详情页
        val bundle = Bundle()
        // This encoded string is the only entry this method puts in the bundle for the details
        // screen.
        bundle.putString("data", AnalyticsHelper.encode(message))
        ActivityNavigator.open(MessageDetailsActivity::class.java, bundle)
    }

}
