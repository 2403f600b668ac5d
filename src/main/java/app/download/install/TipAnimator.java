/*
 * Sets a tip TextView's text and color from a tip key, using texts from the ad detail result.
 * Waiting and success tips only set white text. Reading and verify tips also stop any shake and
 * reset the offset. Failure tips turn yellow and shake.
 */
package app.download.install;

import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

public class TipAnimator {
    /**
     * Built once when the class loads: a horizontal move of 10 px, with two cycles per run,
     * lasting one second and repeated once.
     */
    public static Animation shakeAnimation;

    static {
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 10.0F, 0.0F, 0.0F);
        shakeAnimation = translateAnimation;
        translateAnimation.setInterpolator(new CycleInterpolator(2.0F));
        shakeAnimation.setRepeatCount(1);
        shakeAnimation.setDuration(1000);
    }

    public static void applyTip(TextView textView, SingleAdDetailResult singleAdDetailResult, String tipKey) {
        String tipText;
        // Keys without a case keep -1 and take the failure branch, which selects its text with a
        // second switch.
        int tipType = -1;
        switch (tipKey) {
            case "tip_waiting":
                tipType = 0;
                break;
            case "tip_success":
                tipType = 1;
                break;
            case "tip_reading":
                tipType = 2;
                break;
            case "tip_verify":
                tipType = 3;
                break;
        }
        if (tipType != 0) {
            if (tipType != 1) {
                if (tipType != 2) {
                    if (tipType != 3) {
                        textView.setTextColor(Color.parseColor("#FFE556"));
                        // textView.animate() returns the same ViewPropertyAnimator for a view each
                        // time, so these calls set up one animation. Because CycleInterpolator
                        // swings around the start, the shake ends back at the starting offset.
                        textView.animate().translationX(10.0f);
                        textView.animate().setInterpolator(new CycleInterpolator(2.0f));
                        textView.animate().setDuration(1000L);
                        textView.animate().start();
                        switch (tipKey) {
                            case "tip_failed":
                                tipText = singleAdDetailResult.text.failed;
                                break;
                            case "tip_no_voice":
                                tipText = singleAdDetailResult.text.noVoice;
                                break;
                            case "tip_no_short_voice":
                                tipText = singleAdDetailResult.text.noShortVoice;
                                break;
                            case "tip_voice_repeat":
                                tipText = singleAdDetailResult.text.voiceRepeat;
                                break;
                            case "tip_no_net":
                                tipText = "未检测到网络，请检查并重新连接网络";
                                break;
                            // For an unknown key the method returns without changing the text, but
                            // the yellow color and the shake are already applied.
                            default:
                                return;
                        }
                    } else {
                        // Any running shake is stopped and the offset reset, so the neutral tip
                        // does not stay displaced by a cancelled shake.
                        textView.clearAnimation();
                        textView.animate().cancel();
                        textView.setTranslationX(0.0f);
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        tipText = singleAdDetailResult.text.verify;
                    }
                } else {
                    textView.clearAnimation();
                    textView.animate().cancel();
                    textView.setTranslationX(0.0f);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    tipText = singleAdDetailResult.text.reading;
                }
            } else {
                textView.setTextColor(Color.parseColor("#ffffff"));
                tipText = singleAdDetailResult.text.success;
            }
        } else {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            tipText = singleAdDetailResult.text.waiting;
        }
        textView.setText(tipText);
    }
}
