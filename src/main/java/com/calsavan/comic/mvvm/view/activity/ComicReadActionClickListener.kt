/*
 * Handles two buttons of a BottomDialog on the reading screen, chosen by kind. Kind 0 first
 * follows the current comic through followViewModel, and skips that step when comicId is null.
 * Kind 1 does not follow. Both kinds track the click, dismiss the dialog and finish the activity.
 */
package com.calsavan.comic.mvvm.view.activity

import android.view.View

import base.widget.BottomDialog
import tracking.ClickTracker

class ComicReadActionClickListener(
    private val kind: Int,
    private val activity: ComicReadActivityV2,
    private val dialog: BottomDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                ClickTracker.track(v)
                activity.comicId?.let { activity.followViewModel.follow(it) }
                dialog.dismiss()
                activity.finish()
            }
            1 -> {
                ClickTracker.track(v)
                dialog.dismiss()
                activity.finish()
            }
            else -> throw NullPointerException()
        }
    }
}
