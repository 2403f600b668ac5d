/*
 * Clickable span for the agreement text on the SMS login page. Tapping it opens the web view page
 * titled with the user-agreement string and loading app state's privacyAgreementUrl. The empty
 * draw-state override keeps the text free of link colour or underline.
 */
package app.comic.callback;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.mobi.R;
import com.calsavan.comic.mvvm.view.activity.LoginSmsActivity;
import com.calsavan.comic.mvvm.view.activity.WebViewActivity;

import org.jetbrains.annotations.NotNull;

import app.ads.StringUtils;
import app.base.core.util.ActivityNavigator;
import app.state.AppState;

/**
 * 短信同意用户协议点击
 *
 * @param activity 短信登录页
 */
public final class LoginSmsAgreementSpan
        extends ClickableSpan {

    public final LoginSmsActivity activity;

    public LoginSmsAgreementSpan(LoginSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NotNull View widget) {

        final Bundle bundle = new Bundle();
        String title = activity.getString(R.string.agreement_user);
        // A null string resource becomes an empty title, so the "title" extra is always set.
        bundle.putString("title", title != null ? StringUtils.orEmpty(title, "") : "");
        bundle.putString("url", AppState.privacyAgreementUrl);
        ActivityNavigator.start(WebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
    }
}
