/*
 * Handles a tap on an interaction message row: it marks the message read on the server when
 * needed, then opens the comment details screen. The read request runs on the IO scheduler and
 * reports to an ApiObserver on the main thread. Only a code 200 reply sets isRead to 1, hides the
 * row divider and passes the adapter's new unread count to its listener. Navigation does not wait
 * for that reply, so the details screen opens whether the request succeeds, fails or is skipped.
 */
package app.message.listener

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import app.ui.binding.ArticleItemBinding
import com.calsavan.comic.mvvm.model.bean.message.InteractMessage
import com.calsavan.comic.mvvm.view.activity.ComicCommentDetailsActivity
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tracking.ClickTracker
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.base.core.event.EventMessage
import app.base.core.util.ActivityNavigator
import org.greenrobot.eventbus.EventBus

class InteractMessageClickListener(
    val adapter: InteractAdapter,
    val message: InteractMessage,
    val binding: ArticleItemBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        // Only messages whose isRead is not 1 send a request; already-read ones go straight to
        // navigation.
        if (message.isRead != 1) {
            //标记为已读
            val context = adapter.context
            val observable = adapter.api.markRead(message.id)
            val observer: ApiObserver<Bean<Any>> = object : ApiObserver<Bean<Any>>() {
                override fun onSuccess(bean: Bean<Any>) {
                    if (bean.code == 200) {
                        message.isRead = 1
                        binding.divider.visibility = View.GONE
                        // The count is recomputed over all adapter items, not decremented. For
                        // example, three items with one other still unread gives 1 after this one
                        // is marked.
                        adapter.unreadListener?.onUnreadChanged(adapter.items.count { it.isRead != 1 })
                    }
                }

                override fun onError(throwable: Throwable) {}
            }
            // 没联网的情况，直接通知失败
            val manager = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val networkInfo = manager.activeNetworkInfo
            // Offline taps run the empty onError and post event 99, and the message stays unread,
            // so a later tap sends the request again.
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
        // The details activity receives the comment and reply ids as strings under these two keys.
        bundle.putString("commentId", message.commentId)
        bundle.putString("replyId", message.replyId)
        ActivityNavigator.open(ComicCommentDetailsActivity::class.java, bundle)
    }
}
