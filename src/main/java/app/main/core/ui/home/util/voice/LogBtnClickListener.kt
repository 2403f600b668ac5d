/*
 * Voice-ad callbacks that turn ad lifecycle steps into app-wide EventBus messages and analytics.
 * Show and error both post code 702, and error also shows a toast. getRewardInfo fills a coin
 * reward for steps 1 and 2. onRewardVerify logs the finished step and posts code 701, with false
 * for step 1 and true for step 2.
 */
package app.main.core.ui.home.util.voice

import android.content.Context
import android.widget.Toast
import com.meltara.speech.voicereadsdk.bean.AdReward
import com.meltara.speech.voicereadsdk.entrance.SimpleVoiceAdListener
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import app.abtest.EventTracker
import app.base.core.event.EventMessage
import app.base.core.util.AnalyticsHelper
import app.state.ToastHolder
import app.state.BuildFlags

/**
 * 语音广告回调监听器
 */
class LogBtnClickListener(val context: Context?) : SimpleVoiceAdListener() {

    // 广告展示: the welfare page's loading box (code 702) goes away
    override fun onAdShow() {
        super.onAdShow()
        EventBus.getDefault().post(EventMessage(702, null))
    }

    // 广告关闭
    override fun onAdClose() {
        super.onAdClose()
        BuildFlags.isDebug = false
    }

    // 语音广告加载报错回调
    override fun onAdError(errorCode: Int) {
        super.onAdError(errorCode)
        // Posts the same 702 message as onAdShow before reporting the failure.
        EventBus.getDefault().post(EventMessage(702, null))
        val message = "语音红包加载失败，请您稍后再试~"
        // Without a context no toast is shown.
        if (context != null && message != "") {
            // One Toast stored in ToastHolder is created once and then reused; duration and text
            // are reset on every call so earlier settings do not carry over.
            if (ToastHolder.toast == null) {
                ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            }
            ToastHolder.toast?.duration = Toast.LENGTH_LONG
            ToastHolder.toast?.setText(message)
            ToastHolder.toast?.show()
        }
    }

    // 获取当前激励信息
    override fun getRewardInfo(
        iCPM: Float,
        adReward: AdReward,
        iStepNum: Int
    ): AdReward {
        // Mutates and returns the passed object: step 1 sets 30 coins, step 2 sets 90, and any
        // other step returns adReward unchanged.
        when (iStepNum) {
            1 -> {
                adReward.rewardName = "金币"
                adReward.rewardCount = 30f
            }
            2 -> {
                adReward.rewardName = "金币"
                adReward.rewardCount = 90f
            }
        }
        val message = "getRewardInfo  $adReward  iCPM $iCPM  stepNum $iStepNum"
        return adReward
    }

    // 校验当前激励信息
    override fun onRewardVerify(tagId: String, iCPM: Float, iStepNum: Int) {
        super.onRewardVerify(tagId, iCPM, iStepNum)
        // Steps 1 and 2 each send a dailyTaskDown value (voiceAdOne or voiceAdTwo) to both
        // trackers and post 701. Other steps only run the superclass method.
        when (iStepNum) {
            1 -> {
                val params = mutableMapOf<String, String>().apply {
                    this["dailyTaskDown"] = "voiceAdOne"
                }
                val jsonObject = JSONObject(params)
                AnalyticsHelper.track(jsonObject)
                EventTracker.track("taskList", jsonObject)
                EventBus.getDefault().post(EventMessage(701, false))
            }

            2 -> {
                val params = mutableMapOf<String, String>().apply {
                    this["dailyTaskDown"] = "voiceAdTwo"
                }
                val jsonObject = JSONObject(params)
                AnalyticsHelper.track(jsonObject)
                EventTracker.track("taskList", jsonObject)
                EventBus.getDefault().post(EventMessage(701, true))
            }
        }
    }
}
