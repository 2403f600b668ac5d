package com.calsavan.comic.mvvm.view.utils

import app.ads.StringUtils

/** A hidden resource string as it is (no decoder here); [default] for null. */
fun String?.decode(default: String): String = StringUtils.orDefault(this, default)

/** A payload the server sends as text (the checkout counter's JSON). */
fun String.decrypt(): String = StringUtils.decode(this)
