/*
 * Handles a tap on a comment's like control by toggling its like state on the server. A logged-in
 * user first gets a short vibration. Then starComment is sent with the inverse of the current
 * isLike flag. A reply with code 200 is posted on the EventBus as event 126 after liking or 127
 * after unliking, carrying the comment id; the comment object itself is left unchanged. With no
 * active network the request is never subscribed and event 99 is posted instead, and with no user
 * the tap goes to LoginGuard.
 */
package app.message.listener

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import app.ui.binding.StretchBinding
import com.calsavan.comic.mvvm.model.bean.comment.Comment
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tracking.ClickTracker
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.base.core.event.EventMessage
import app.ads.LoginGuard
import org.greenrobot.eventbus.EventBus

class CommentLikeClickListener(
    val comment: Comment,
    val holder: CommentAdapter,
    binding: StretchBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        // A non-null userInfo on the adapter is the login check that everything below depends on.
        if (holder.userInfo != null) {
            //震动
            val vb = (holder.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            // Devices without a vibrator skip the feedback but still send the request.
            if (vb.hasVibrator()) {
                // API 26 and later take a VibrationEffect, and older versions use the millisecond
                // overload; both vibrate for 20 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vb.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vb.vibrate(20)
                }
            }
            // Any isLike other than 1, including 0 or null, makes this tap a like; only 1 makes it
            // an unlike. For example, isLike 1 gives star false, so a successful reply posts event
            // 127.
            val star = comment.isLike != 1

            val context = holder.context
            // comment.id!! throws if the comment has no id, before any request or observer is
            // built.
            val observable = holder.commentModel.api.starComment(comment.id!!, star)
            val observer: ApiObserver<Bean<Any>> = object : ApiObserver<Bean<Any>>() {
                override fun onSuccess(bean: Bean<Any>) {
                    if (bean.code == 200) {
                        if (star) {
                            EventBus.getDefault().post(EventMessage(126, comment.id))
                        } else {
                            EventBus.getDefault().post(EventMessage(127, comment.id))
                        }
                    }
                }

                override fun onError(throwable: Throwable) {}
            }
            // 没联网的情况，直接通知失败
            val manager = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val networkInfo = manager.activeNetworkInfo
            // When offline, the observer's empty onError runs directly and event 99 is posted, so
            // no server call is made for this tap.
            if (networkInfo == null || !networkInfo.isAvailable) {
                observer.onError(Throwable())
                EventBus.getDefault().post(EventMessage(99, null))
            } else {
                observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ApiConsumer(observer))
            }
        } else {
            LoginGuard.requireLogin(holder.context)
        }
    }

}
