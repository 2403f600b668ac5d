/*
 * Shows a non-cancelable install prompt once a download is done. It fills the first step title,
 * the reward count and the unit, and reports page-view and click events. showCountDown hides the
 * close link and counts down on the confirm button. If the countdown ends on its own, the confirm
 * listener fires. Confirm, dismiss and natural finish each clear countDownTimer. Confirm and
 * dismiss cancel the timer and call onCountDownFinished(true) by hand, which restores the button
 * without firing confirm.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;

import app.api.ReportApi;
import app.download.install.DebouncedClickListener;

import java.util.Arrays;
import java.util.List;

public class DownloadCompleteDialog extends BaseDialog {

    public TextView closeButton;
    public TextView confirmButton;
    /**
     * Non-null only while a countdown is running; each exit path resets it to null.
     */
    public ConfirmCountDownTimer countDownTimer;
    public List<TextView> stepTitles;

    public DialogInterface.OnClickListener onConfirmListener;

    public DownloadCompleteDialog(Context context, String titleName, String rewardCount, String rewardUnit) {
        super(context, R.style.xlx_voice_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.xlx_voice_dialog_multiple_reward_download_complete);

        confirmButton = (TextView) findViewById(R.id.xlx_voice_tv_confirm);
        confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("experience_install_dialog_page_click");
                // cancel() does not trigger onFinish, so onCountDownFinished(true) is called
                // directly to show the close link and reset the text. The flag stops it from
                // calling the confirm listener a second time.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.onCountDownFinished(true);
                    countDownTimer = null;
                }
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(DownloadCompleteDialog.this, v.getId());
                }
            }
        });

        closeButton = (TextView) findViewById(R.id.xlx_voice_tv_close);
        closeButton.getPaint().setAntiAlias(true);
        // setFlags replaces all paint flags, including the anti-alias bit set just before, leaving
        // only the underline.
        closeButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("experience_install_dialog_quit_click");
                dismiss();
            }
        });

        TextView tvTip = (TextView) findViewById(R.id.xlx_voice_tv_tip);

        TextView stepTitle1 = (TextView) findViewById(R.id.xlx_voice_tv_step_title1);
        TextView stepTitle2 = (TextView) findViewById(R.id.xlx_voice_tv_step_title2);
        TextView stepTitle3 = (TextView) findViewById(R.id.xlx_voice_tv_step_title3);
        // The first step title always names the app being installed. setGuideSteps fills only the
        // later steps.
        stepTitles = Arrays.asList(stepTitle1, stepTitle2, stepTitle3);
        stepTitles.get(0).setText(String.format("安装【%s】", titleName));


        TextView rewardCountTxt = (TextView) findViewById(R.id.xlx_voice_tv_reward_count);
        rewardCountTxt.setText(rewardCount);

        TextView tvRewardUnit = (TextView) findViewById(R.id.xlx_voice_tv_reward_unit);
        tvRewardUnit.setText(rewardUnit);
    }

    public void showCountDown(int countDownTime) {
        show();
        closeButton.setVisibility(View.GONE);
        // The seconds are multiplied into milliseconds with a long literal, so large values do not
        // overflow int. Ticks come every second.
        countDownTimer = new ConfirmCountDownTimer(countDownTime * 1000L, 1000) {

            @Override
            public void onTick(long msFuture) {
                // Integer division truncates, so 4,999 ms left shows "4s".
                int second = (int) (msFuture / 1000);
                confirmButton.setText(String.format("去安装（%ds）", second));
            }

            @Override
            public void onCountDownFinished(boolean byCancel) {
                countDownTimer = null;

                closeButton.setVisibility(View.VISIBLE);
                confirmButton.setText("去安装");
                // Only a natural finish (byCancel false) confirms automatically.
                if (!byCancel) {
                    if (onConfirmListener != null) {
                        onConfirmListener.onClick(DownloadCompleteDialog.this, confirmButton.getId());
                    }
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void dismiss() {
        // The timer is torn down after the window is dismissed, so a later tick cannot update or
        // confirm a closed dialog.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onCountDownFinished(true);
            countDownTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ReportApi.reportEvent("experience_install_dialog_page_view");
    }

    /**
     * Guide entries are matched by index, starting at 1 so that step 0 keeps the install title.
     * The loop stops at the shorter list. With two guide entries, only stepTitles[1] is set from
     * entry 1, and entry 0 is ignored.
     */
    public void setGuideSteps(ExperienceAdvertPageInfo pageInfo) {
        List<ExperienceAdvertPageInfo.GuideListDTO> stepDetails = pageInfo.getGuideList();
        for (int i = 1; i < stepTitles.size() && i < stepDetails.size(); i++) {
            stepTitles.get(i).setText(stepDetails.get(i).getTitle());
        }

    }

    /**
     * Routes the platform onFinish into onCountDownFinished(false). Manual cancels call it with
     * true, giving one place that handles both endings.
     */
    public abstract class ConfirmCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    从开始调用start()到倒计时完成并回调onFinish()的毫秒数
         * @param countDownInterval 接收onTick()回调的间隔时间
         */
        public ConfirmCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public final void onFinish() {
            onCountDownFinished(false);
        }

        public abstract void onCountDownFinished(boolean byCancel);
    }
}
