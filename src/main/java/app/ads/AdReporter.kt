package app.ads

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.core.util.ActivityNavigator
import com.calsavan.comic.mvvm.model.bean.AD
import com.calsavan.comic.mvvm.model.bean.BannerInfo
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity

/**
 * A banner's click: its link if it has one, else the comic it shows (details, "id"). An ad's
 * click (at [position], e.g. "floating"): its link.
 */
object AdReporter {

    @JvmStatic
    @JvmOverloads
    fun report(ad: AD, position: String = "") {
        val url = ad.url
        if (url.isNullOrEmpty()) return
        val context = ActivityNavigator.topActivity() ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun report(banner: BannerInfo) {
        val url = banner.url
        if (!url.isNullOrEmpty()) {
            val context = ActivityNavigator.topActivity() ?: return
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return
        }
        val bundle = Bundle()
        bundle.putString("id", banner.id)
        ActivityNavigator.start(ComicDetailsActivity::class.java, bundle)
    }
}
