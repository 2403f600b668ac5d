package app.home

import androidx.fragment.app.Fragment
import app.ads.AdManager
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.zalretro.adsuyi.ad.error.ADSuyiError
import com.calsavan.comic.mvvm.model.bean.AdGroup

/**
 * A home's interstitial for a tab (ad code [code]): the ad shows itself when it arrives; the
 * home has nothing to do on its events.
 */
class InterstitialCallback(val fragment: Fragment, val code: Int) : AdManager.AdCallback<ADSuyiInterstitialAdInfo> {
    override fun onAdSkip() {}
    override fun onVideoComplete() {}
    override fun onAdClick() {}
    override fun onAdClose() {}
    override fun onAdExpose() {}
    override fun onAdFailed(string: String?) {}
    override fun onAdLoaded(adGroup: AdGroup<ADSuyiInterstitialAdInfo>?) {}
    override fun onRenderFailed(uri: ADSuyiNativeAdInfo?, error: ADSuyiError?) {}
}
