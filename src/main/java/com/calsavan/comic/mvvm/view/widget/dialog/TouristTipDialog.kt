package com.calsavan.comic.mvvm.view.widget.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shown to a tourist account before paying: pay anyway (view 2131297790) or log in first
 * (2131297792). Each tap goes to [onViewClick].
 */
class TouristTipDialog(activity: Activity) {

    var onViewClick: (View) -> Unit = {}

    val dialog: AlertDialog

    init {
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        for ((id, text) in listOf(2131297790 to "继续支付", 2131297792 to "登录后支付")) {
            val button = TextView(activity)
            button.id = id
            button.text = text
            button.setPadding(48, 32, 48, 32)
            button.setOnClickListener { onViewClick(it) }
            content.addView(button)
        }
        dialog = AlertDialog.Builder(activity)
            .setMessage("游客账号购买的会员仅限本机使用")
            .setView(content)
            .create()
        dialog.show()
    }
}
