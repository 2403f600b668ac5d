/*
 * Countdown for the resend label on the password change screen. Each tick writes the seconds left
 * into tvResend. When time runs out, the timer re-enables the label, sets the resend prompt text
 * and colours it with the common_error colour.
 */
package app.comic.callback;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.EditFormBinding;
import app.ads.StringUtils;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.view.activity.SafeChangePasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResendCountdownTimer extends CountDownTimer {
  public final SafeChangePasswordActivity activity;

  public ResendCountdownTimer(
      SafeChangePasswordActivity activity,
      long totalCount,
      long millisInFuture,
      long countDownInterval) {
    // Only millisInFuture and countDownInterval are passed to CountDownTimer.
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Adding one rounds the whole seconds up. For example, 4500 ms left gives 4 + 1 = "5s", so the
    // final second reads "1s" instead of "0s".
    String text = String.valueOf(millisUntilFinished / 1000 + 1) + "s";
    TextView textView = SafeChangePasswordActivity.bindingOf(activity).tvResend;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
    textView.setText(text);
  }

  @Override
  public void onFinish() {
    TextView textView = ((EditFormBinding) activity.getBinding()).tvResend;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
    textView.setEnabled(true);
    TextView tvResend = ((EditFormBinding) activity.getBinding()).tvResend;
    Intrinsics.checkNotNullExpressionValue(tvResend, "binding.tvResend");
    String text = activity.getString(R.string.resend_verification_code);
    // A null string falls back to empty text on the label.
    if (text != null) {
      text = StringUtils.defaultIfEmpty(text, "");
    } else {
      text = "";
    }
    tvResend.setText(text);
    ((EditFormBinding) activity.getBinding()).tvResend
        .setTextColor(ContextCompat.getColor(activity, R.color.common_error));
  }
}
