/*
 * Parses the server's operator-configuration response and persists its credentials, timeouts and
 * switches through AuthSdkUtils into the reporter's context. Every outcome is reported back
 * through the shared AuthReporter with a numeric code and the elapsed uptime since startTime. A
 * success reply (retCode "0" with a data object) is saved field by field and ends with a 1022
 * success report. A disabled account (1032) stops the run early, and other replies or a parse
 * error are reported as failures. The four fields are fixed at construction and read by both
 * callbacks.
 */
package app.login.report;

import android.os.SystemClock;

import com.sdk.base.api.ToolUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.util.AuthSdkUtils;
import app.auth.sdk.OperatorConfig;
import app.auth.sdk.util.ErrorCodes;
import app.login.sdk.net.RequestCallback;
import app.util.text.builder.TextHelper;

public class OperatorDataHandler extends RequestCallback {
    @Override
    public void onFailure(String errorMsg, String fallback) {
        // Transport failures are reported as 1007, with the fallback text as the message and the
        // elapsed time measured against the same uptime clock as startTime.
        reporter.report(1007, requestType, AuthSdkUtils.buildError(1007, fallback, "getOperatorInfo()" + errorMsg),
                "1007", fallback, SystemClock.uptimeMillis() - startTime, initTime);
    }

    /**
     * startTime must come from SystemClock.uptimeMillis, because every report subtracts it from
     * that clock; initTime is forwarded to the reporter untouched.
     */
    public OperatorDataHandler(AuthReporter reporter, int requestType, long startTime, long initTime) {
        this.reporter = reporter;
        this.requestType = requestType;
        this.startTime = startTime;
        this.initTime = initTime;
    }

    @Override
    public void onResponse(String body) {
        try {
            // A body that AuthSdkUtils.isValid rejects is never parsed and falls to the outer
            // else, which reports 1002 with the raw body.
            if (AuthSdkUtils.isValid(body)) {
                final JSONObject jsonObject = new JSONObject(body);
                String retCode = jsonObject.optString("retCode");
                // Only the exact string "0" counts as success; any other retCode, including a
                // missing one (optString yields an empty string), is reported as 1019 carrying
                // that retCode.
                if ("0".equals(retCode)) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    // A success reply without a data object is reported as 1002 in the else branch
                    // below.
                    if (data != null) {
                        String cmccAppid = data.optString("cmccAppid");
                        String cmccAppkey = data.optString("cmccAppkey");
                        String cuccAppid = data.optString("cuccAppid");
                        String cuccAppkey = data.optString("cuccAppkey");
                        String woClientId = data.optString("woClientId");
                        String woClientSecret = data.optString("woClientSecret");
                        String ctccAppid = data.optString("ctccAppid");
                        String ctccAppkey = data.optString("ctccAppkey");
                        String appid = data.optString("appId");
                        String reportFlag = data.optString("reportFlag");
                        String reportCount = data.optString("reportCount");
                        String reportMax = data.optString("reportMax");
                        String cmccPreFlag = data.optString("cmccPreFlag");
                        String cuccPreFlag = data.optString("cuccPreFlag");
                        String ctccPreFlag = data.optString("ctccPreFlag");
                        String initFlag = data.optString("initFlag");
                        String pageFlag = data.optString("authPageFlag");
                        String preFailFlag = data.optString("preFailFlag");
                        String ispStatus = data.optString("ispStatus");
                        String pks = data.optString("pks");
                        String ssl = data.optString("ssl");
                        String cmccfn = data.optString("cmccfn");
                        String off = data.optString("accOff");
                        String accountFlag = data.optString("accountFlag");

                        String pstyle = data.optString("pstyle");
                        String ns = data.optString("ns");
                        String backrp = data.optString("backrp");
                        String rptDly = data.optString("rptDly");

                        // The wall-clock start time and the credential fields are written
                        // unconditionally, even when empty, before any early return; isInitCache
                        // marks that a configuration reply has been cached.
                        long initStart = System.currentTimeMillis();
                        AuthSdkUtils.putLong(reporter.context, "initTimestart", initStart);
                        AuthSdkUtils.putString(reporter.context, "cmccAppid", cmccAppid);
                        AuthSdkUtils.putString(reporter.context, "cmccAppkey", cmccAppkey);
                        AuthSdkUtils.putString(reporter.context, "ctccAppid", ctccAppid);
                        AuthSdkUtils.putString(reporter.context, "ctccAppkey", ctccAppkey);
                        AuthSdkUtils.putString(reporter.context, "cuccAppid", cuccAppid);
                        AuthSdkUtils.putString(reporter.context, "cuccAppkey", cuccAppkey);
                        AuthSdkUtils.putString(reporter.context, "woClientId", woClientId);
                        AuthSdkUtils.putString(reporter.context, "woClientSecret", woClientSecret);
                        AuthSdkUtils.putString(reporter.context, "appId", appid);
                        AuthSdkUtils.putBoolean(reporter.context, "isInitCache", true);

                        // accOff is persisted before it is checked, so a disabled value of 1 is
                        // still saved for later reads.
                        if (AuthSdkUtils.isValid(off)) {
                            AuthSdkUtils.putInt(reporter.context, "accOff", Integer.parseInt(String.valueOf(off)));
                            int offLines = Integer.parseInt(String.valueOf(off));
                            if (offLines == 1) {
                                // A value of 1 reports 1032 and returns, so none of the settings
                                // below are written and no success is reported.
                                reporter.report(1032, requestType, AuthSdkUtils.buildError(1032, "用户被禁用", "用户被禁用"), "1032",
                                        "check_error", SystemClock.uptimeMillis() - startTime, initTime);
                                return;
                            }
                        }
                        // These optional string settings are written only when present; an absent
                        // field leaves any previously stored value in place.
                        if (AuthSdkUtils.isValid(rptDly)) {
                            AuthSdkUtils.putString(reporter.context, "rptDly", rptDly);
                        }
                        if (AuthSdkUtils.isValid(backrp)) {
                            AuthSdkUtils.putString(reporter.context, "backrp", backrp);
                        }
                        if (AuthSdkUtils.isValid(ns)) {
                            AuthSdkUtils.putString(reporter.context, "ns", ns);
                        }
                        if (AuthSdkUtils.isValid(pstyle)) {
                            AuthSdkUtils.putString(reporter.context, "pstyle", pstyle);
                        }
                        if (AuthSdkUtils.isValid(cmccfn)) {
                            AuthSdkUtils.putString(reporter.context, "cmccfn", cmccfn);
                        }
                        if (AuthSdkUtils.isValid(ssl)) {
                            AuthSdkUtils.putString(reporter.context, "ssl", ssl);
                        }
                        if (AuthSdkUtils.isValid(accountFlag)) {
                            AuthSdkUtils.putString(reporter.context, "accountFlag", accountFlag);
                        }
                        // "sto" holds the init, phone-info and login timeouts, comma separated
                        String sto = data.optString("sto");
                        // At least three comma-separated parts are needed and extra parts are
                        // ignored; for example "5000,3000,4000" stores initTimeOut 5000,
                        // openLoginAuthTimeOut 4000 and, when operatorType is 4,
                        // getPhoneInfoTimeOut 3000.
                        if (AuthSdkUtils.isValid(sto) && sto.contains(",") && sto.split(",").length >= 3) {
                            String[] st = sto.split(",");
                            String preto = st[0];
                            String gpito = st[1];
                            String logto = st[2];
                            AuthSdkUtils.putInt(reporter.context, "initTimeOut", Integer.parseInt(String.valueOf(preto)));
                            int operatorType = OperatorConfig.operatorType;
                            // getPhoneInfoTimeOut takes the second part only for operatorType 4;
                            // for any other type the operatorType value itself is stored under
                            // that key.
                            if (4 == operatorType) {
                                AuthSdkUtils.putInt(reporter.context, "getPhoneInfoTimeOut", Integer.parseInt(String.valueOf(gpito)));
                            } else {
                                AuthSdkUtils.putInt(reporter.context, "getPhoneInfoTimeOut", operatorType);
                            }
                            AuthSdkUtils.putInt(reporter.context, "openLoginAuthTimeOut", Integer.parseInt(String.valueOf(logto)));
                        }
                        // These numeric flags are parsed with Long.parseLong or Integer.parseInt
                        // only when present, so absent fields keep their earlier stored values.
                        if (AuthSdkUtils.isValid(pageFlag)) {
                            AuthSdkUtils.putLong(reporter.context, "authPageFlag", Long.parseLong(pageFlag));
                        }
                        if (AuthSdkUtils.isValid(reportFlag)) {
                            AuthSdkUtils.putLong(reporter.context, "reportFlag", Long.parseLong(reportFlag));
                        }
                        if (AuthSdkUtils.isValid(reportCount)) {
                            AuthSdkUtils.putLong(reporter.context, "reportCount", Long.parseLong(reportCount));
                        }
                        if (AuthSdkUtils.isValid(reportMax)) {
                            AuthSdkUtils.putInt(reporter.context, "reportMax", Integer.parseInt(reportMax));
                        }
                        if (AuthSdkUtils.isValid(cmccPreFlag)) {
                            AuthSdkUtils.putLong(reporter.context, "cmccPreFlag", Long.parseLong(cmccPreFlag));
                        }
                        if (AuthSdkUtils.isValid(cuccPreFlag)) {
                            AuthSdkUtils.putLong(reporter.context, "cuccPreFlag", Long.parseLong(cuccPreFlag));
                        }
                        if (AuthSdkUtils.isValid(ctccPreFlag)) {
                            AuthSdkUtils.putLong(reporter.context, "ctccPreFlag", Long.parseLong(ctccPreFlag));
                        }
                        // An empty or "0" initFlag is replaced by 3600, so the stored initFlag is
                        // never zero from this path.
                        if (AuthSdkUtils.isEmpty(initFlag) || "0".equals(initFlag)) {
                            AuthSdkUtils.putLong(reporter.context, "initFlag", 3600L);
                        } else {
                            AuthSdkUtils.putLong(reporter.context, "initFlag", Long.parseLong(initFlag));
                        }
                        if (AuthSdkUtils.isValid(preFailFlag)) {
                            AuthSdkUtils.putLong(reporter.context, "preFailFlag", Long.parseLong(preFailFlag));
                        }
                        // When the reply carries no pks, a built-in default value is stored
                        // instead, so the key always holds something after a success.
                        if (AuthSdkUtils.isValid(pks)) {
                            AuthSdkUtils.putString(reporter.context, "pks", pks);
                        } else {
                            AuthSdkUtils.putString(reporter.context, "pks", "0MFwwDOVJGaVTjabEMTAFMHYCUgCnSQVLAFolAafDaeJ0SoMAZubjwwkHr9lzbNU13C/IsnJ4r7xC5SQ/4aKlYNN3QxwmdT6RFkSZ/XV5DCsbdCEuvT37locOFqCPGW==");
                        }
                        // ispStatus digits: cmcc, cucc, ctcc and (optionally) wo switches
                        if (AuthSdkUtils.isValid(ispStatus) && ispStatus.length() >= 4) {
                            // Each of the first four characters is parsed as a single digit; for
                            // example "1101" stores cmcc 1, cucc 1, ctcc 0 and wo 1, and
                            // characters past the fourth are ignored.
                            AuthSdkUtils.putInt(reporter.context, "cmccSwitch", Integer.parseInt(String.valueOf(ispStatus.charAt(0))));
                            AuthSdkUtils.putInt(reporter.context, "cuccSwitch", Integer.parseInt(String.valueOf(ispStatus.charAt(1))));
                            AuthSdkUtils.putInt(reporter.context, "ctccSwitch", Integer.parseInt(String.valueOf(ispStatus.charAt(2))));
                            int newWoSwitch = Integer.parseInt(String.valueOf(ispStatus.charAt(3)));
                            // The stored woSwitch defaults to 1 when unset; a change clears the
                            // ToolUtils cache and resets timeend to 0 before the new value is
                            // saved.
                            if (newWoSwitch != AuthSdkUtils.getInt(reporter.context, "woSwitch", 1)) {
                                ToolUtils.clearCache(reporter.context);
                                AuthSdkUtils.putLong(reporter.context, "timeend", 0L);
                            }
                            AuthSdkUtils.putInt(reporter.context, "woSwitch", newWoSwitch);
                        } else if (AuthSdkUtils.isValid(ispStatus) && ispStatus.length() == 3) {
                            AuthSdkUtils.putInt(reporter.context, "cmccSwitch", Integer.parseInt(String.valueOf(ispStatus.charAt(0))));
                            AuthSdkUtils.putInt(reporter.context, "cuccSwitch", Integer.parseInt(String.valueOf(ispStatus.charAt(1))));
                            AuthSdkUtils.putInt(reporter.context, "ctccSwitch", Integer.parseInt(String.valueOf(ispStatus.charAt(2))));
                            AuthSdkUtils.putInt(reporter.context, "woSwitch", 0);
                        }
                        // onInitSuccess fires only for requestType 1 and only when preResult is
                        // not already true; initResult is set before the callback so the callback
                        // can read it.
                        boolean preResult = AuthSdkUtils.getBoolean(reporter.context, "preResult", false);
                        if (!preResult && requestType == 1) {
                            AuthSdkUtils.putBoolean(reporter.context, "initResult", true);
                            reporter.onInitSuccess(reporter.context);
                        }
                        // Every successful parse that gets past the disabled check ends here with
                        // code 1022, whatever the requestType.
                        reporter.reportSuccess(requestType, "初始化成功", false,
                                AuthSdkUtils.buildError(1022, "初始化成功", "初始化成功"), SystemClock.uptimeMillis() - startTime, initTime);
                    } else {
                        // parseError is called twice on the same body, once for the error object
                        // and once for the reported message.
                        reporter.report(1002, requestType, AuthSdkUtils.buildError(1002, AuthReporter.parseError(reporter, body), body),
                                "" + retCode, AuthReporter.parseError(reporter, body), SystemClock.uptimeMillis() - startTime, initTime);
                    }
                } else {
                    reporter.report(1019, requestType, AuthSdkUtils.buildError(1019, AuthReporter.parseError(reporter, body), body),
                            "" + retCode, body, SystemClock.uptimeMillis() - startTime, initTime);
                }
            } else {
                reporter.report(1002, requestType, AuthSdkUtils.buildError(1002, AuthReporter.parseError(reporter, body), body),
                        "1002", body, SystemClock.uptimeMillis() - startTime, initTime);
            }
        } catch (JSONException e) {
            // Only malformed JSON lands here; it is reported as 1014, with the exception's simple
            // class name as the message and its full text in the error detail.
            e.printStackTrace();
            String err = e.toString();
            int errorCode = ErrorCodes.error;
            reporter.report(1014, requestType, AuthSdkUtils.buildError(1014, e.getClass().getSimpleName(),
                    TextHelper.newBuilder("getOperatorData--Exception_e=").append(err).toString()), "1014",
                    e.getClass().getSimpleName(), SystemClock.uptimeMillis() - startTime, initTime);
        }
    }

    /**
     * Supplies the context for every stored setting and receives every report.
     */
    public final AuthReporter reporter;
    public final int requestType;
    /**
     * Uptime baseline for the elapsed time passed with each report.
     */
    public final long startTime;
    public final long initTime;
}
