package app.comic.core.ui.view.listener

import com.calsavan.comic.mvvm.model.bean.AdGroup
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity

/** The preloaded reward video shown before a chapter: closing it opens the chapter at [position]. */
class SuyiRewardListener(val activity: ComicDetailsActivity, val position: Int) : AdGroup.Callback {
    override fun onClose() {
        activity.readChapter(position)
    }
}
