package app.comic.core.ui.view.dialog.common

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.comic.buychapter.ShareContent
import base.widget.BottomDialog
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity

/** The details page's share sheet: 微信好友 (a WeChat chat), 朋友圈 (the moments), 取消. Shown, it takes the page's comic. */
class DetailPopup(val activity: Activity) {
    val content = ShareContent(activity)
    var dialog: Dialog? = null

    init {
        val sheet = LinearLayout(activity)
        sheet.orientation = LinearLayout.VERTICAL
        sheet.setBackgroundColor(Color.WHITE)
        val sheetDialog = BottomDialog(activity, sheet, Gravity.BOTTOM)
        listOf("微信好友", "朋友圈", "取消").forEachIndexed { scene, label ->
            val share = if (scene < 2) ShareContent.ShareItem(content, scene) else null
            sheet.addView(TextView(activity).apply {
                text = label
                gravity = Gravity.CENTER
                textSize = 16f
                setTextColor(Color.BLACK)
                setPadding(0, 40, 0, 40)
                setOnClickListener {
                    sheetDialog.dismiss()
                    share?.onClick(it)
                }
            })
        }
        sheetDialog.setOnShowListener { (activity as? ComicDetailsActivity)?.comic?.let(content::fill) }
        dialog = sheetDialog
    }
}
