package app.comic.main.mvvm.view.util

/** A hidden string read from resources: used as it is, the default for null. */
fun String?.valueOrDefault(defaultText: String): String = this ?: defaultText
