package app.ui.binding

import android.view.View
import app.home.hot.WelfareFragment
import base.widget.BottomDialog
import com.calsavan.comic.mvvm.model.bean.SignIn

/**
 * The sign-in dialog's buttons: mode 0 (close) signs in for the plain gold; mode 1 (the card)
 * plays the sign-in reward video, after which the gold is doubled (WelfareFragment.dispatchTaskClick).
 */
class ReadTaskClickListener(
    private val mode: Int,
    private val dialog: BottomDialog,
    private val fragment: WelfareFragment,
    private val signIn: SignIn
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        if (mode == 0) {
            fragment.signPresenter?.signIn("0")
        } else {
            fragment.doubleReward = true
            fragment.showVideoAd("", 2)
        }
    }
}
