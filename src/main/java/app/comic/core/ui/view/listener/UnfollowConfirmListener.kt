package app.comic.core.ui.view.listener

import app.comic.core.ui.view.dialog.common.ConfirmDialog
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity

/** The user confirmed taking the comic off the shelf: comic/unfollow. */
class UnfollowConfirmListener(val activity: ComicDetailsActivity) : ConfirmDialog.OnConfirmListener {
    override fun onConfirm() {
        activity.comicId?.let { activity.followViewModel.unfollow(it) }
    }
}
