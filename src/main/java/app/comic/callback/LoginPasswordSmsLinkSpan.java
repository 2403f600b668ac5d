package app.comic.callback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calsavan.comic.mvvm.view.activity.LoginPasswordActivity;
import com.calsavan.comic.mvvm.view.activity.LoginSmsActivity;

import app.base.core.util.ActivityNavigator;

/**
 * The "log in by SMS code" link of the password login page: back to the SMS login page (opened
 * first when the password page was reached another way).
 */
public final class LoginPasswordSmsLinkSpan extends ClickableSpan {

    public final LoginPasswordActivity activity;

    public LoginPasswordSmsLinkSpan(LoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        if (!ActivityNavigator.isActivityOpen(LoginSmsActivity.class)) {
            ActivityNavigator.start(LoginSmsActivity.class);
        }
        activity.finish();
    }

    /** Keeps the label's own colour (no link underline). */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
