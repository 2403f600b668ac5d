package app.comic.core.ui.view.listener

import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity
import com.kwad.sdk.api.KsRewardVideoAd

/** The preloaded Kuaishou reward video shown before a chapter: closing it opens the chapter at [position]. */
class KsRewardListener(val activity: ComicDetailsActivity, val position: Int) : KsRewardVideoAd.RewardAdInteractionListener {
    override fun onPageDismiss() {
        activity.readChapter(position)
    }

    override fun onAdClicked() {}

    override fun onRewardVerify() {}

    override fun onVideoSkipToEnd(playDuration: Long) {}

    override fun onVideoPlayError(code: Int, extra: Int) {}

    override fun onVideoPlayStart() {}

    override fun onVideoPlayEnd() {}

    override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {}
}
