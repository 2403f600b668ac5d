package com.calsavan.comic.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A home page's button area; it knows the page it sits on (dfPage, e.g. "hotClick").
 */
class HomeButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var dfPage: String = ""

    fun setDfPage(page: String) {
        dfPage = page
    }
}
