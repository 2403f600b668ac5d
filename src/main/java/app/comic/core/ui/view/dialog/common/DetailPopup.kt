package app.comic.core.ui.view.dialog.common

import android.app.Activity
import android.app.Dialog

/** The details page's share sheet; there is none until a share service is in the build. */
class DetailPopup(val activity: Activity) {
    var dialog: Dialog? = null
}
