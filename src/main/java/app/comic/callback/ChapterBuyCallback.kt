/*
 * Handles the server's reply to a chapter purchase made from the reader. Every reply that reaches
 * onSuccess first stores the returned count minus one under unLockTimes. Only code 200 then starts
 * the chapter download, marks the chapter bought, refreshes its row, posts event 114 with
 * "work_id/chapter_id" on EventBus and shows a long toast. Other codes and request errors show
 * their message through DialogHelper.
 */
package app.comic.callback

import android.widget.Toast
import app.ads.DialogHelper
import app.ads.StringUtils
import app.base.core.net.ApiRequest.ApiObserver
import app.base.core.event.EventMessage
import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus

class ChapterBuyCallback(private val activity: ComicReadActivityV2) : ApiObserver<Any>() {

    override fun onSuccess(t: Any) {
        val d = t as Bean<Int>
        var unLookTime = d.data as Int
        val preferences = activity.activity.getSharedPreferences("unLockTimes", 0)
        val edit = preferences.edit()
        // The value is written before the code check, so a non-200 reply also overwrites it; a
        // returned 5 is saved as 4.
        edit.putInt("unLockTimes", unLookTime -1)
        edit.apply()
        if (d.code == 200) {
            // Both ids are forced non-null, so currentChapter must still be set when the reply
            // arrives.
            ComicReadActivityV2.requireReadViewModel(activity).startDownload(
                activity.currentChapter?.work_id!!,
                activity.currentChapter?.chapter_id!!
            )
            activity.currentChapter?.is_buy = 1
            // The row index is looked up by chapter id, so only that chapter's row is redrawn.
            activity.currentChapter?.chapter_id?.let {
                activity.chapterAdapter2?.let { chapterPanel ->
                    chapterPanel.getAdapter().notifyItemChanged(chapterPanel.indexOfChapter(it))
                }
            }
            EventBus.getDefault().post(
                EventMessage(
                    114,
                    "" + activity.currentChapter?.work_id + "/" + activity.currentChapter?.chapter_id
                )
            )
            val context = activity.activity
            val text: String? = activity.getString(2131689541)
            val message = if (text != null) StringUtils.orDefault(text, "") else ""
            // No toast is shown when the resource text is empty.
            if (message != "") {
                val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                toast.duration = Toast.LENGTH_LONG
                toast.setText(message)
                toast.show()
            }
        } else {
            DialogHelper.showMessage(d.msg)
        }
    }

    override fun onError(e: Throwable) {
        DialogHelper.showMessage(e.message.orEmpty())
    }
}
