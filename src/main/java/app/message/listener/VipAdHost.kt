package app.message.listener

import android.app.Activity
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo

/**
 * A page that shows a native ad in its header: the activity the ad loads for and the ad shown.
 */
interface VipAdHost {
    val activity: Activity
    var adInfo: ADSuyiNativeAdInfo?
}
