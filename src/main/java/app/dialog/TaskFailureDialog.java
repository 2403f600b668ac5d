/*
 * Non-cancellable failure prompt tied to a BaseActivity2. bindPageInfo fills the reward texts, up
 * to three step labels and up to three task rows from an ExperienceAdvertPageInfo. startCountdown
 * then locks the confirm button for a number of seconds, shows the dialog, and clicks confirm
 * itself when time runs out. show waits while the activity is not resumed, and experienceMode
 * picks which view and give-up events are reported.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceUnderlineTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.api.ReportApi;
import app.download.install.DebouncedClickListener;
import app.voice.reading.BaseActivity2;

public class TaskFailureDialog extends BaseDialog {

    public BaseActivity2 activity;

    public LinearLayout taskLayout;

    public TextView confirmView;

    public int selectedIndex = -1;

    public List<TextView> stepViews;

    public TextView giveUpView;

    public TextView rewardHintView;

    public AnimatorSet taskAnimatorSet;

    public Pattern secondsPattern = Pattern.compile("^.*?(\\d+)秒.*$");

    /**
     * Chooses between experience_ and unexperience_ event names for the page view and the give-up
     * click. It is read when the event fires, so it can be set after construction.
     */
    public boolean experienceMode;

    public ExperienceAdvertPageInfo pageInfo;

    public TaskFailureDialog(@NonNull BaseActivity2 activity) {
        super(activity, R.style.xlx_voice_dialog);
        this.activity = activity;
        setContentView(R.layout.xlx_voice_dialog_multiple_reward_task_failure);
        setCancelable(false);
        giveUpView = findViewById(R.id.xlx_voice_tv_give_up);
        rewardHintView = findViewById(R.id.xlx_voice_tv_reward_hint);
        taskLayout = findViewById(R.id.xlx_voice_layout_task);
        confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        stepViews = Arrays.asList((TextView) findViewById(R.id.xlx_voice_tv_step1),
                findViewById(R.id.xlx_voice_tv_step2),
                findViewById(R.id.xlx_voice_tv_step3));
        giveUpView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        giveUpView.getPaint().setAntiAlias(true);

        giveUpView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent(experienceMode ? "experience_drop_click" : "unexperience_drop_click");
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // When the host activity is not resumed, the real show is added to its pendingTasks
        // instead of being dropped.
        if (activity.resumed) {
            super.show();
        } else {
            activity.pendingTasks.add(() -> {
                super.show();
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        ReportApi.reportEvent(experienceMode ? "experience_page_view" : "unexperience_page_view");
    }

    public void startCountdown(int countdown) {
        // For the countdown the button is disabled and dimmed to 0.62 alpha and give-up is hidden,
        // so the user can neither confirm nor quit early.
        confirmView.setEnabled(false);
        confirmView.setAlpha(0.62f);
        CharSequence originalText = confirmView.getText();
        giveUpView.setVisibility(View.GONE);
        new CountDownTimer(countdown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time, so 4999 ms shows as 4s after the
                // original text.
                confirmView.setText(String.format(originalText + "（%ds）", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                confirmView.setEnabled(true);
                confirmView.setAlpha(1);
                confirmView.setText(originalText);
                giveUpView.setVisibility(View.VISIBLE);
                // When time runs out the button is restored and clicked programmatically, so the
                // confirm action runs even without a tap.
                confirmView.performClick();
            }
        }.start();
        // show is called after the timer starts, so the countdown keeps running even while show is
        // deferred for a non-resumed activity.
        show();
    }

    public final void playShakeAnimation() {
        // A new shake cancels one still running, so two sets never move the same rows at once.
        if (null != taskAnimatorSet && taskAnimatorSet.isRunning()) {
            taskAnimatorSet.cancel();
        }
        ArrayList<Animator> animators = new ArrayList<>(taskLayout.getChildCount());
        for (int i = 0; i < taskLayout.getChildCount(); i++) {
            // CycleInterpolator(2) swings each row between +10 and -10 px twice per 1000 ms pass,
            // and one repeat gives two passes. With three rows played in sequence, the shake lasts
            // about 6 s.
            ValueAnimator animator = ObjectAnimator.ofFloat(taskLayout.getChildAt(i), "translationX", 0, 10f);
            animator.setInterpolator(new CycleInterpolator(2.0f));
            animator.setRepeatCount(1);
            animator.setDuration(1000);
            animators.add(animator);
        }
        taskAnimatorSet = new AnimatorSet();
        taskAnimatorSet.playSequentially(animators);
        taskAnimatorSet.start();
    }

    public void bindPageInfo(ExperienceAdvertPageInfo pageInfo, String moneyStr) {
        // Any failure, such as a missing secondReward, is swallowed and leaves the views partly
        // filled.
        try {
            this.pageInfo = pageInfo;
            // Each ${rewardName} placeholder is replaced with moneyStr. In the reward hint the
            // amount is first wrapped in a font tag, so Html.fromHtml colours it.
            giveUpView.setText(pageInfo.getSecondReward().getSecondGiveUpTip().replace("${rewardName}", moneyStr));
            confirmView.setText(pageInfo.getSecondReward().getSecondButton());
            rewardHintView.setText(Html.fromHtml(pageInfo.getSecondReward().getSecondRewardTip().replace("${rewardName}", "<font color='#FF7800'>" + moneyStr + "</font>")));
            // Guide titles beyond the three step views are ignored; if there are fewer titles, the
            // remaining steps keep their layout text.
            for (int i = 0; i < pageInfo.getGuideList().size() && i < stepViews.size(); i++) {
                stepViews.get(i).setText(pageInfo.getGuideList().get(i).getTitle());
            }
            // Rows are cleared first, so binding again replaces the task list instead of appending
            // to it.
            taskLayout.removeAllViews();
            for (int i = 0; i < pageInfo.getSecondReward().getSecondGuideTip().size() && i < stepViews.size(); i++) {
                View taskView = getLayoutInflater().inflate(R.layout.xlx_voice_item_multiple_rewad_task, taskLayout, false);
                XlxVoiceUnderlineTextView taskTextView = taskView.findViewById(R.id.xlx_voice_tv_task);
                taskTextView.setText(pageInfo.getSecondReward().getSecondGuideTip().get(i));
                // Only the first task row is underlined.
                taskTextView.setOpenUnderline(i == 0);
                taskLayout.addView(taskView);
            }
        } catch (Throwable ignore) {

        }
    }

}
