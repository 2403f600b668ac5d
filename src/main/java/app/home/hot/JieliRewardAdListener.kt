package app.home.hot

import app.ads.AdManager
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.zalretro.adsuyi.ad.error.ADSuyiError
import cn.zalretro.adsuyi.util.ADSuyiAdUtil
import com.calsavan.comic.mvvm.model.bean.AdGroup

/**
 * The welfare reward video loaded again after the first load failed: shown when it arrives; its
 * close finishes the task step of the page (index 0 task, 1 task gold, 2 sign-in).
 */
class JieliRewardAdListener(
    private val host: WelfareFragment,
    private val index: Int,
    private val key: String
) : AdManager.AdCallback<ADSuyiRewardVodAdInfo> {

    override fun onAdLoaded(ad: AdGroup<ADSuyiRewardVodAdInfo>?) {
        host.activity?.let { ADSuyiAdUtil.showRewardVodAdConvenient(it, ad?.adObject as ADSuyiRewardVodAdInfo?) }
    }

    override fun onAdClose() {
        host.dispatchTaskClick(index, key)
    }

    override fun onAdSkip() {}

    override fun onVideoComplete() {}

    override fun onAdClick() {}

    override fun onAdExpose() {}

    override fun onAdFailed(string: String?) {}

    override fun onRenderFailed(uri: ADSuyiNativeAdInfo?, error: ADSuyiError?) {}
}
