/*
 * Opens ComicReadActivityV2 with the held BitmapPayload's extras once an OpenBookView reports it
 * has finished opening.
 */
package com.calsavan.comic.mvvm.view.activity

import app.image.payload.BitmapPayload
import app.base.core.util.ActivityNavigator
import com.calsavan.comic.mvvm.view.widget.OpenBookView

class OpenBookReadListener(private val payload: BitmapPayload) : OpenBookView.OnOpenListener {
    override fun onOpened() {
        ActivityNavigator.navigate(ComicReadActivityV2::class.java, payload.extras)
    }

}
