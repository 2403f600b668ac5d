/*
 * Implements the SDK's login-click callbacks with empty bodies, so neither the button-click start
 * nor its completion does anything; the constructor ignores its config argument.
 */
package app.login.report;

import android.content.Context;

import com.cmic.sso.sdk.auth.LoginClickListener;

import org.json.JSONObject;

public class EmptyLoginClickListener implements LoginClickListener {

    public EmptyLoginClickListener(LoginThemeConfig config) {
    }

    @Override
    public void onLoginClickStart(Context c, JSONObject object) {
        //用户点击登录按钮时调用
    }

    @Override
    public void onLoginClickComplete(Context c, JSONObject object) {
    }
}
