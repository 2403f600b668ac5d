/*
 * Receives native ad results for the reader's banner. A loaded ad is stored in nativeAdInfo and
 * then shown through showReadBannerAd; a null group stores null before that call. On failure it
 * requests ad 13 into the lyAd container and passes a ComicReadAdCallback, which handles that
 * retry's result. All other events are ignored.
 */
package app.comic.callback

import app.ads.AdLoader
import app.ads.AdManager
import app.ui.binding.ReaderBinding
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.zalretro.adsuyi.ad.error.ADSuyiError
import com.calsavan.comic.mvvm.model.bean.AdGroup
import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2

open class ComicReadAdListener2(private val activity: ComicReadActivityV2) : AdManager.AdCallback<ADSuyiNativeAdInfo> {
    override fun onAdLoaded(group: AdGroup<ADSuyiNativeAdInfo>?) {
        activity.nativeAdInfo = group?.let { it.adObject as ADSuyiNativeAdInfo }
        ComicReadActivityV2.showReadBannerAd(activity)
    }

    override fun onAdFailed(reason: String?) {
        AdLoader.loadAd(
            activity.getActivity(),
            (activity.binding as ReaderBinding).lyAd,
            13,
            null,
            ComicReadAdCallback(activity),
        )
    }

    override fun onAdExpose() {

    }

    override fun onAdClose() {
    }

    override fun onAdSkip() {
    }

    override fun onAdClick() {
    }

    override fun onRenderFailed(info: ADSuyiNativeAdInfo, error: ADSuyiError) {
    }

    override fun onVideoComplete() {
    }
}
