package com.meltara.speech.voicereadsdk.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import app.dialog.BaseDialog;
import app.dialog.LiveAdClickListener;

/**
 * The popup after a live ad's task is done: shows the reward; its button ends the ad.
 */
public class LiveAdSuccessDialog extends BaseDialog {
    public static final int defaultValue = 0;

    public LiveAdSuccessDialog(Context context, String reward) {
        super(context, R.style.xlx_voice_dialog);
        setContentView(R.layout.xlx_voice_dialog_multiple_reward_task_complete);
        setCancelable(false);
        ((TextView) findViewById(R.id.xlx_voice_tv_reward)).setText(reward);
        findViewById(R.id.xlx_voice_tv_confirm).setOnClickListener(new LiveAdClickListener(this));
    }
}
