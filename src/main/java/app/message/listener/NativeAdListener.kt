/*
 * Handles native ad callbacks for a VIP ad host. A successful load releases the host's previous ad
 * and stores the new one, or null, then posts event 130 on the default EventBus. A failed load
 * asks AdLoader for another ad in the binding's container, with slot 14, the current chapter index
 * and a no-op callback. All other callbacks do nothing.
 */
package app.message.listener

import app.ads.AdLoader
import app.ads.AdManager
import app.base.core.event.EventMessage
import app.state.AppState
import app.ui.binding.MediaHeaderBinding
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo
import cn.zalretro.adsuyi.ad.error.ADSuyiError
import com.calsavan.comic.mvvm.model.bean.AdGroup
import org.greenrobot.eventbus.EventBus

class NativeAdListener(
    val adHost: VipAdHost,
    val binding: MediaHeaderBinding
) : AdManager.AdCallback<ADSuyiNativeAdInfo> {

    override fun onAdLoaded(result: AdGroup<ADSuyiNativeAdInfo>?) {
        // The old ad is released before its reference is overwritten, since nothing else keeps
        // hold of it afterwards.
        adHost.adInfo?.let {
            it.release()
        }
        adHost.adInfo = if (result != null) result.adObject as ADSuyiNativeAdInfo else null
        EventBus.getDefault().post(EventMessage<Any?>(130, null))
    }

    override fun onAdFailed(error: String) {
        adHost.let {
            AdLoader.loadAd(
                it.activity, binding.container, 14,
                AppState.chapterIndex, NoopAdCallback()
            )
        }
    }

    override fun onAdClick() {}
    override fun onAdClose() {}
    override fun onRenderFailed(adInfo: ADSuyiNativeAdInfo, error: ADSuyiError) {}
    override fun onVideoComplete() {}
    override fun onAdExpose() {}
    override fun onAdSkip() {}
}
