/*
 * Holds the main screen's binding to the ad service.
 */
package app.comic.callback

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.calsavan.comic.app.service.AdService
import com.calsavan.comic.mvvm.view.activity.MainActivity

class MainAdServiceConnection(val activity: MainActivity) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?
    ) {
        val sipBinder = service as AdService.SipBinder
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Android calls this only when the service connection is lost, so the activity's stored
        // connection, if any, is unbound here.
        activity.adServiceConnection?.let { activity.unbindService(it) }
    }

}
