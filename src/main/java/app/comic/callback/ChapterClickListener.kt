/*
 * Handles a tap on a chapter row in the comic details screen and decides whether to ask for
 * download info. Chapters with status 1 need a logged-in user. Without a network or a work id, the
 * tap does nothing. The tapped chapter and its icon are stored on the activity. The work's
 * download queue is then read from the database. When there is no queue, or the queue has no entry
 * for this chapter, downloadMode is reset to 0 and getDownloadInfo(0) is called. When the chapter
 * is already queued, nothing more happens.
 */
package app.comic.callback

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.comic.module.data.db.DaoManager as DaoHolder
import app.base.BaseMessageAdapter
import app.base.core.util.ActivityNavigator
import app.lib.util.NetworkHelper
import app.state.ToastHolder
import app.ui.binding.CardImageBinding
import com.calsavan.comic.mvvm.model.bean.ChapterList
import com.calsavan.comic.mvvm.model.bean.dto.ComicDownloadQueueBean
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity

class ChapterClickListener(
    private val activity: ComicDetailsActivity,
) : BaseMessageAdapter.ItemClickListener<Any, Any> {

    override fun onItemClick(view: View, binding: Any, data: Any, position: Int) {
        binding as CardImageBinding
        data as ChapterList
        if (data.status == 1) {
            if (activity.userInfo == null) {
                ComicDetailsActivity.ensureLoginDialog(activity)
                return
            }
        }
        if (!NetworkHelper.isNetworkAvailable()) return
        if (data.work_id.isNullOrBlank()) return

        activity.currentChapter = data
        activity.downloadIcon = view as ImageView
        val dao = DaoHolder.daoSession?.comicDownloadQueueBeanDao
        val workId = data.work_id!!
        var queue: ComicDownloadQueueBean? = null
        // A failed load is logged and handled like a missing queue; a null dao throws at the
        // forced unwrap and ends up here too.
        try {
            queue = dao!!.load(workId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.downloadQueueBean = queue
        if (queue == null) {
            activity.downloadMode = 0
            activity.detailsViewModel.getDownloadInfo(0)
            return
        }
        // If the chapter appears more than once in the queue, the last entry is used.
        val comic = queue.downloadComics.lastOrNull { it.chapter_id == data.chapter_id }
        if (comic == null) {
            val message = "漫画正在下载，请等待~"
            if (!message.isBlank()) {
                val current = ActivityNavigator.topActivity()
                if (current != null && message != "") {
                    // A single shared toast is reused for every message
                    if (ToastHolder.toast == null) {
                        // The toast is built with the top activity only once; later calls only
                        // change its text and duration.
                        ToastHolder.toast = Toast.makeText(current, message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                    ToastHolder.toast?.setText(message)
                    ToastHolder.toast?.show()
                }
            }
            activity.downloadMode = 0
            activity.detailsViewModel.getDownloadInfo(0)
        }

    }
}
