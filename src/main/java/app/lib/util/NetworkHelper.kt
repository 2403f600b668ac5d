package app.lib.util

import android.content.Context
import android.net.ConnectivityManager
import com.calsavan.comic.app.App

/** Whether the device has a usable network connection. */
object NetworkHelper {
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = App.getContextGlobal().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return info != null && info.isAvailable
    }
}
