package com.calsavan.comic.mvvm.view.activity

import android.widget.TextView
import com.calsavan.comic.R

/** Changes the bound mobile (after the safety page's confirm): the new mobile and its SMS code. */
class SafeChangeBindMobileActivity : SafeBindMobileActivity() {

    override fun setUp(title: TextView, resend: TextView) {
        super.setUp(title, resend)
        title.setText(R.string.safe_change_mobile)
    }
}
