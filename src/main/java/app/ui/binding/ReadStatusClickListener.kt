package app.ui.binding

import android.view.View
import app.home.hot.WelfareFragment
import base.widget.BottomDialog

/**
 * The claim-gold dialog's buttons: mode 0 (close) claims the task's plain gold; mode 1 (the card)
 * plays the task reward video, after which the gold is doubled (WelfareFragment.dispatchTaskClick).
 */
class ReadStatusClickListener(
    private val mode: Int,
    private val dialog: BottomDialog,
    private val fragment: WelfareFragment,
    private val coin: String?,
    private val taskId: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        if (mode == 0) {
            fragment.taskPresenter?.onPair(taskId, "0")
        } else {
            fragment.doubleReward = true
            fragment.showVideoAd(taskId, 1)
        }
    }
}
