/*
 * Non-cancellable reward popup that scales in through a window animation over a 0.8 dim and spins
 * its success image endlessly. The spin starts in onCreate, which relies on the successAnimView
 * found in the constructor. dismiss cancels and clears the animator, so the spin stops with the
 * dialog.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;

public class VoiceRewardDialog extends BaseDialog {

    public View rewardIconView;
    public View successAnimView;
    public TextView rewardNameView;
    public ImageView titleImageView;

    public ObjectAnimator rotateAnimator;

    public VoiceRewardDialog(@NonNull Context context) {
        super(context, R.style.xlx_voice_dialog);
        setCancelable(false);
        setContentView(R.layout.xlx_voice_dialog_voice_reward);
        rewardIconView = findViewById(R.id.xlx_voice_iv_reward_icon);
        successAnimView = findViewById(R.id.xlx_voice_iv_success_anim);
        rewardNameView = findViewById(R.id.xlx_voice_tv_reward_name);
        titleImageView = findViewById(R.id.xlx_voice_iv_title);

        Window window = getWindow();
        window.setWindowAnimations(R.style.xlx_voice_scale_animation);


        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Dim of 0.8 on the 0 to 1 scale, where 1 is fully black.
        windowParams.dimAmount = 0.8f;
        window.setAttributes(windowParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            // Clearing the reference lets a later dismiss skip the cancel.
            rotateAnimator = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rotateAnimator = ObjectAnimator.ofFloat(successAnimView, "rotation", 0, 360);
        // One full turn every 5000 ms at constant speed, repeated until dismiss cancels it.
        rotateAnimator.setDuration(5000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }
}
