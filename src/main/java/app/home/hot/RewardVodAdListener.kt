/*
 * Drives one reward-video ad for a WelfareFragment task: a loaded ad is shown on the given
 * activity, and closing it sets the host's adClosed flag and dispatches the task click for the
 * same index and key. The expose, click, skip, video-complete and render-failure callbacks do
 * nothing.
 */
package app.home.hot

import androidx.fragment.app.FragmentActivity
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.zalretro.adsuyi.ad.error.ADSuyiError
import cn.zalretro.adsuyi.util.ADSuyiAdUtil
import com.calsavan.comic.mvvm.model.bean.AdGroup
import app.ads.AdLoader
import app.ads.AdManager.AdCallback

class RewardVodAdListener(
    private val adType: Int,
    private val activity: FragmentActivity,
    private val host: WelfareFragment,
    private val index: Int,
    private val key: String)
    : AdCallback<ADSuyiRewardVodAdInfo> {

    override fun onAdExpose() {
    }

    override fun onAdClick() {
    }

    override fun onAdClose() {
        // adClosed is set first, so it is already true when dispatchTaskClick runs.
        host.adClosed = true
        host.dispatchTaskClick(index, key)
    }

    override fun onAdSkip() {
    }

    override fun onVideoComplete() {
    }

    override fun onAdLoaded(ad: AdGroup<ADSuyiRewardVodAdInfo>?) {
        // A null group gives a null adInfo, which is still passed to the show call.
        val adInfo = ad?.let { it.adObject as ADSuyiRewardVodAdInfo }
        ADSuyiAdUtil.showRewardVodAdConvenient(activity, adInfo)
    }

    override fun onAdFailed(errorMsg: String?) {
        // Falls back to JieliRewardAdListener with the same index and key, but only while the
        // host is still attached to an activity.
        host.activity?.let {
            AdLoader.loadRewardAd(it, adType, JieliRewardAdListener(host, index, key))
        }
    }

    override fun onRenderFailed(
        adInfo: ADSuyiNativeAdInfo?,
        error: ADSuyiError?
    ) {
    }
}
