package app.common.os.bundle

import android.os.Bundle

/** Extras for a screen from key, value pairs. */
object BundleHelper {

    @JvmStatic
    fun createBundle(key1: String, value1: String?, key2: String, value2: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key1, value1)
        bundle.putString(key2, value2)
        return bundle
    }
}
