/*
 * Handles the token callback from the AuthnHelper SDK for one login attempt. It sorts the returned
 * JSON into a token, one silently ignored code, or an error, and sends each outcome to the
 * ThemeManager reporter with bizId and the three captured times. After each error report, when
 * quitAuth is set, it closes the authorization page through the reporter's AuthnHelper if one
 * exists. The token path passes quitAuth to ThemeManager.reportToken and does not close the page
 * itself.
 */
package app.login.report;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import app.util.text.builder.TextHelper;
import app.common.util.AuthSdkUtils;

/**
 * All context for one request lives in final fields, so each token request needs its own instance.
 */
public class CmccTokenListener implements TokenListener {

    public final ThemeManager reporter;
    public final long startTime;
    public final String bizId;
    public final boolean quitAuth;
    public final long tokenTime;
    public final long sendTime;

    @Override
    public void onGetTokenComplete(int requestCode, JSONObject jsonObject) {
        try {
            // A null response has no code or message to read, so it is reported as 1003 with a
            // fixed message.
            if (jsonObject == null) {
                reporter.reportError(1003,
                        bizId, AuthSdkUtils.formatResult(1003, "SDK获取token失败", "SDK获取token失败"), 4, 1003 + "",
                        "SDK获取token失败",
                        startTime, sendTime, tokenTime);
                if (quitAuth) { // 关闭授权页
                    AuthnHelper authnHelper = reporter.authnHelper;
                    if (authnHelper != null) {
                        authnHelper.quitAuthActivity();
                    }
                }
                return;
            }
            if (jsonObject.has("resultCode")) {
                int resultCode = jsonObject.optInt("resultCode");
                // Success needs both a token key and 103000; a 103000 without a token falls
                // through to the generic 1003 report below.
                if (jsonObject.has("token") && resultCode == 103000) {
                    String token = jsonObject.optString("token");
                    ThemeManager.reportToken(
                            reporter, bizId, "1", token, quitAuth, startTime, sendTime, tokenTime);
                    return;
                }
                // These five codes are reported under 1007 instead of 1003, with the SDK code and
                // the full JSON in the formatted result.
                if (resultCode == 102101 || resultCode == 102102 || resultCode == 102103 ||
                        resultCode == 200025 || resultCode == 102507) {
                    {
                        reporter.reportError(1007,
                                bizId, AuthSdkUtils.formatResult(resultCode, AuthSdkUtils.getMessage(jsonObject), "loginAuth()" + jsonObject.toString()), 4,
                                resultCode + "", AuthSdkUtils.getMessage(jsonObject), startTime, sendTime, tokenTime);
                        if (quitAuth) { // 关闭授权页
                            AuthnHelper authnHelper = reporter.authnHelper;
                            if (authnHelper != null) {
                                authnHelper.quitAuthActivity();
                            }
                        }
                        return;
                    }
                }
                // Unlike every other non-success path, this one also leaves the authorization page
                // open.
                if (resultCode == 200020) { // 200020 不做失败上报
                    return;
                }
                // Any other code is reported as 1003 but keeps the SDK's resultCode as the string
                // code, which separates it from the null case.
                reporter.reportError(1003,
                        bizId, AuthSdkUtils.formatResult(resultCode, AuthSdkUtils.getMessage(jsonObject), "loginAuth()" + jsonObject.toString()), 4,
                        resultCode + "", AuthSdkUtils.getMessage(jsonObject), startTime, sendTime, tokenTime);
                if (quitAuth) { // 关闭授权页
                    AuthnHelper authnHelper = reporter.authnHelper;
                    if (authnHelper != null) {
                        authnHelper.quitAuthActivity();
                    }
                }
                return;
            }
            // JSON without a resultCode key uses 1003 as both codes; the message still comes from
            // AuthSdkUtils.getMessage on this JSON.
            reporter.reportError(1003,
                    bizId, AuthSdkUtils.formatResult(1003, AuthSdkUtils.getMessage(jsonObject), "loginAuth()" + jsonObject.toString()), 4,
                    1003 + "",
                    AuthSdkUtils.getMessage(jsonObject), startTime, sendTime, tokenTime);
            if (quitAuth) { // 关闭授权页
                AuthnHelper authnHelper = reporter.authnHelper;
                if (authnHelper != null) {
                    authnHelper.quitAuthActivity();
                }
            }
        } catch (Exception e) {
            // An exception in any branch, including inside a report call, is reported as 1014 with
            // the exception's simple class name.
            e.printStackTrace();
            e.toString();
            reporter.reportError(1014,
                    bizId, TextHelper.formatException(e,
                            TextHelper.newBuilder("mCMCCLoginMethod--Exception_e="), 1014, e.getClass().getSimpleName()), 4, 1014 + "",
                    e.getClass().getSimpleName(),
                    startTime, sendTime, tokenTime);
            if (quitAuth) { // 关闭授权页
                AuthnHelper authnHelper = reporter.authnHelper;
                if (authnHelper != null) {
                    authnHelper.quitAuthActivity();
                }
            }
        }
    }

    public CmccTokenListener(ThemeManager mContext, String mBizId, boolean mQuitAuth, long mStartTime, long mSendTime, long mTokenTime) {
        this.reporter = mContext;
        this.bizId = mBizId;
        this.quitAuth = mQuitAuth;
        this.startTime = mStartTime;
        this.sendTime = mSendTime;
        this.tokenTime = mTokenTime;
    }
}
