package com.melvitix.tools.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning indicator of the loading dialog. */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
