/*
 * Clickable span on the password login page. Tapping it opens the web view page titled with the
 * info string and loading app state's userAgreementUrl. The empty draw-state override keeps the
 * text unstyled, with no default link colour or underline.
 */
package app.comic.callback;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.mobi.R;
import com.calsavan.comic.mvvm.view.activity.LoginPasswordActivity;
import com.calsavan.comic.mvvm.view.activity.WebViewActivity;

import org.jetbrains.annotations.NotNull;

import app.ads.StringUtils;
import app.base.core.util.ActivityNavigator;
import app.state.AppState;

/**
 * 密码隐私协议点击
 *
 * @param activity 密码登录页
 */
public final class LoginPasswordPrivacySpan
        extends ClickableSpan {

    public LoginPasswordPrivacySpan(LoginPasswordActivity activity) {
        this.activity = activity;
    }

    public final LoginPasswordActivity activity;

    @Override
    public void onClick(@NotNull View widget) {
        final Bundle bundle = new Bundle();
        String title = activity.getString(R.string.info);
        // A null string resource becomes an empty title, so the "title" extra is always set.
        bundle.putString("title", title != null ? StringUtils.orEmpty(title, "") : "");
        bundle.putString("url", AppState.userAgreementUrl);
        ActivityNavigator.start(WebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
    }
}
