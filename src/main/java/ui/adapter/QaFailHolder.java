package ui.adapter;

import android.app.Activity;

import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaFailTip;

/**
 * What the quiz's "why did it fail" link needs: the page and the texts of its prompt.
 */
public class QaFailHolder {
    public Activity activity;
    public AdvertQaFailTip tip;

    public QaFailHolder(Activity activity, AdvertQaFailTip tip) {
        this.activity = activity;
        this.tip = tip;
    }
}
