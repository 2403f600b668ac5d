/*
 * Counts the fragment's couponCountdown down once per second, showing it as zero-padded hh:mm:ss
 * in tvCountdown, and sets status 2 once it reaches zero.
 */
package app.home.hot

import kotlinx.coroutines.delay

suspend fun countdown(fragment: JoIntFragment) {
    while (fragment.couponCountdown > 0 && !fragment.activity!!.isFinishing) {
        val totalCountdownTime = fragment.couponCountdown
        // Example: 3725 seconds gives hour 1, minute 2 and second 5, shown as 01:02:05.
        val hour = totalCountdownTime / 3600
        val minute = totalCountdownTime % 3600 / 60
        val second = totalCountdownTime % 60
        val literal: String = if (hour > 9) hour.toString() + "" else "0$hour"
        val fen: String = if (minute > 9) "$minute" else "0$minute"
        val miao: String = if (second > 9) "$second" else "0$second"
        fragment.mBinding.tvCountdown.text = "$literal:$fen:$miao"
        fragment.couponCountdown--
        delay(1000)
    }
    if (fragment.couponCountdown <= 0) {
        fragment.jointMemberViewModel.setStatus(2)
    }
}
