/*
 * Clickable span on the SMS login screen that opens the user agreement in WebViewActivity. On
 * click it builds a Bundle with a localized title and the agreement URL from AppState, then starts
 * the web view through ActivityNavigator.
 */
package app.comic.callback;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.core.util.ActivityNavigator;
import app.state.AppState;
import app.ads.StringUtils;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.view.activity.LoginSmsActivity;
import com.calsavan.comic.mvvm.view.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSmsLinkSpan extends ClickableSpan {
  public final LoginSmsActivity activity;

  public LoginSmsLinkSpan(LoginSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View widget) {
    Intrinsics.checkNotNullParameter(widget, "widget");
    Bundle bundle = new Bundle();
    String title = this.activity.getString(R.string.user_agreement);
    // A null title is stored as an empty string in the bundle.
    if (title != null) {
      title = StringUtils.defaultIfEmpty(title, "");
    } else {
      title = "";
    }

    bundle.putString("title", title);
    bundle.putString("url", AppState.userAgreementUrl);
    ActivityNavigator.startWithExtras(WebViewActivity.class, bundle);
  }

  /**
   * Because super is not called, the paint is left as it is, so the span does not get
   * ClickableSpan's default link colour and underline.
   */
  @Override
  public void updateDrawState(TextPaint ds) {
    Intrinsics.checkNotNullParameter(ds, "ds");
  }
}
