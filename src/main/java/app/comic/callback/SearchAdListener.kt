/*
 * Receives native ad results for the search screen. A loaded ad is kept in adInfo, or null when no
 * group arrives; this listener renders nothing. On failure it requests ad 15 into the llAd
 * container with no callback, so the result of that retry is not reported back. All other events
 * are ignored.
 */
package app.comic.callback

import app.ads.AdLoader
import app.ads.AdManager
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.zalretro.adsuyi.ad.error.ADSuyiError
import com.calsavan.comic.mvvm.model.bean.AdGroup
import com.calsavan.comic.mvvm.view.activity.SearchActivity

class SearchAdListener(private val activity: SearchActivity) : AdManager.AdCallback<ADSuyiNativeAdInfo> {
    override fun onAdLoaded(group: AdGroup<ADSuyiNativeAdInfo>?) {
        activity.adInfo = group?.let { it.adObject as ADSuyiNativeAdInfo }
    }

    override fun onAdExpose() {

    }

    override fun onAdClose() {
    }

    override fun onAdSkip() {
    }

    override fun onAdFailed(reason: String?) {
        AdLoader.loadAd(activity.getActivity(), activity.getBinding().llAd, 15, null, null)
    }

    override fun onAdClick() {
    }

    override fun onRenderFailed(info: ADSuyiNativeAdInfo, error: ADSuyiError) {
    }

    override fun onVideoComplete() {
    }
}
