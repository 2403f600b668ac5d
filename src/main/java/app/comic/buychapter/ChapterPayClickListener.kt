/*
 * Pays for a chapter from the balance, or opens the wallet to top up when the balance falls short.
 */
package app.comic.buychapter

import android.view.View

import androidx.core.os.bundleOf

import tracking.ClickTracker
import app.base.core.util.ActivityNavigator

import com.calsavan.comic.mvvm.model.bean.ChapterList
import com.calsavan.comic.mvvm.view.activity.WalletActivity

/**
 * ming is the balance left after the price, computed when update() last ran.
 */
class ChapterPayClickListener(private val ming: Int, private val chap: ChapterList,
    private val buyDialog: BuyChapterDialog) : View.OnClickListener {
    override fun onClick(p0: View) {
        ClickTracker.track(p0)
        buyDialog.resetLastRefreshTime()
        // Zero counts as enough: score 50 and price 50 load the chapter.
        if (ming >= 0) {
            (buyDialog).run {
                activity. loadChapter(chap, chapterIndex, false)
            }
        } else {
            val fragmentBundle = bundleOf("form" to "readPage", "comicId" to buyDialog.activity.comicId)
            ActivityNavigator.start(WalletActivity::class.java, fragmentBundle)
        }
    }
}
