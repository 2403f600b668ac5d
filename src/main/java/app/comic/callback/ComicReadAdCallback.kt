package app.comic.callback

import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2

/** The reader's second banner load (ad code 13 into lyAd): shown like the first, and no further retry. */
class ComicReadAdCallback(activity: ComicReadActivityV2) : ComicReadAdListener2(activity) {
    override fun onAdFailed(reason: String?) {
    }
}
