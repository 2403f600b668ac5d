package app.main.comic.mvvm.view.util

import app.ads.StringUtils

/** A hidden string as it is (see StringUtils), the default for null. */
fun String?.defaultString(defaultText: String): String = StringUtils.withDefault(this, defaultText)
