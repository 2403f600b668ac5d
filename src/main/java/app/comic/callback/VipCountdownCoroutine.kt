/*
 * Runs the VIP coupon countdown on Vip2Activity by lowering its remainTime once a second and
 * changing the coupon state when the time runs out.
 */
package app.comic.callback

import com.calsavan.comic.mvvm.view.activity.Vip2Activity
import kotlinx.coroutines.delay

// Shows the remaining time as hh:mm:ss, ticking once a second until it runs out
suspend fun Vip2Activity.countdown(){
    val hour = 60*60
    val min = 60
    while (remainTime > 0 && !isFinishing) {
        val hours = remainTime / hour
        // With 3725 seconds left, this gives hours 1, minutes 2 and seconds 5, shown as 01:02:05;
        // hours above 99 keep all their digits.
        val minutes = (remainTime % hour)/ min
        val sec = (remainTime % hour)% min
        binding.tvCountdown.text =
            (if (hours > 9) hours.toString() else "0$hours") + ":" +
                    (if (minutes > 9) minutes.toString() else "0$minutes") + ":" +
                    (if (sec > 9) "" + sec.toString() else "0$sec")
        remainTime--
        delay(1000)
    }
    // This is skipped when the loop stops because the activity is finishing while time is still
    // left.
    if (remainTime <= 0) couponViewModel.updateState(2)
}
