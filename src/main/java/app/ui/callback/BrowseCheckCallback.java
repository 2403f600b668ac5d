/*
 * Handles the result of a browse check for the reward web page. A positive result notifies the SDK
 * listener of a verified reward and shows the reward tip. An error or a negative result only
 * reveals the close button. Both paths set the activity's rewardState, to 3 on reward and to 2
 * otherwise.
 */
package app.ui.callback;

import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.BrowseCheckResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceRewardWebViewActivity;

import app.net.ApiError;
import app.net.ResultCallback;
import voicesdk.util.VoiceUtils;

public class BrowseCheckCallback extends ResultCallback {


    public final SpeechVoiceRewardWebViewActivity activity;


    @Override
    public void onError(ApiError error) {
        super.onError(error);
        // An error is handled like a negative result, and the server's error.message is also
        // passed to the toast helper.
        activity.rewardState = 2;
        activity.closeView.setVisibility(View.VISIBLE);
        VoiceUtils.showToastIfEnabled(error.message);
    }

    @Override
    public void onSuccess(Object data) {
        BrowseCheckResult result = (BrowseCheckResult) data;
        if (result.isResult()) {
            // 有结果才可以发放奖励
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                // The listener gets the ad's logId and icpmOne with a fixed third argument of 1.
                // When no listener is registered, the call is skipped, but rewardState and the tip
                // still change.
                SpeechVoiceSdk
                        .getAdManger()
                        .getVoiceAdListener()
                        .onRewardVerify(
                                activity.detailResult.logId,
                                activity.detailResult.icpmOne,
                                1
                        );
            }
            activity.rewardState = 3;
            activity.showRewardTip();
        } else {
            // 没有结果显示关闭按钮，不发放奖励
            activity.rewardState = 2;
            activity.closeView.setVisibility(View.VISIBLE);
        }
    }

    public BrowseCheckCallback(SpeechVoiceRewardWebViewActivity activity) {
        this.activity = activity;
    }
}
