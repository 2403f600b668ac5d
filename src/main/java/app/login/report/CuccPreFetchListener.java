/*
 * Handles the pre-fetch result string from the ResultListener SDK for one request. On resultCode 0
 * with a non-empty mobile and accessCode inside resultData, it stores both with an expiry time and
 * reports 1022 through LoginReporter. Every other outcome is reported as 1023 with the raw
 * response, and any exception as 1014. Every report carries the time elapsed since startTime,
 * measured with SystemClock.uptimeMillis, so startTime must come from that same clock.
 */
package app.login.report;

import android.os.SystemClock;

import com.unicom.xiaowo.account.shield.ResultListener;

import org.json.JSONObject;

import app.util.text.builder.TextHelper;
import app.common.util.AuthSdkUtils;

public class CuccPreFetchListener implements ResultListener {
    public final long startTime;
    public final String bizId;
    public final LoginReporter reporter;
    public final long tokenTime;
    public final long sendTime;
    public final int requestType;

    @Override
    public void onResult(String res) {
        try {
            // A response that is not valid JSON throws here and ends in the 1014 report, not 1023.
            JSONObject jsonObject = new JSONObject(res);
            // optInt gives 0 when resultCode is missing, so such a response enters the success
            // branch and then fails there unless resultData is present.
            int resultCode = jsonObject.optInt("resultCode");
            String resultData = jsonObject.optString("resultData");
            String resultMsg = jsonObject.optString("resultMsg");
            if (resultCode == 0) { // 预取号成功
                if (AuthSdkUtils.isNotEmpty(resultData)) {
                    // resultData is a JSON string parsed a second time; if it is malformed, the
                    // catch reports 1014.
                    JSONObject jsonObject1 = new JSONObject(resultData);
                    String mobile = jsonObject1.optString("mobile");
                    String accessCode = jsonObject1.optString("accessCode");

                    if (AuthSdkUtils.isNotEmpty(mobile) && AuthSdkUtils.isNotEmpty(accessCode)) {
                        // cuccPreFlag is a lifetime in seconds with default 1800, so timeend
                        // becomes now plus 1,800,000 ms, thirty minutes after this success.
                        long cuccPreFlag = AuthSdkUtils.getLong(reporter.context, "cuccPreFlag", 1800L);
                        AuthSdkUtils.putLong(reporter.context, "timeend", cuccPreFlag * 1000L + System.currentTimeMillis());
                        AuthSdkUtils.saveString(reporter.context, "cucc_fakeMobile", mobile);
                        AuthSdkUtils.saveString(reporter.context, "cucc_accessCode", accessCode);
                        // The elapsed time is taken after the three storage writes, so it includes
                        // them.
                        long totalTime = SystemClock.uptimeMillis() - startTime;
                        reporter.reportSuccess(1022,
                                bizId, AuthSdkUtils.formatResult(1022, resultMsg
                                        , "预取号成功"), "", bizId, requestType, totalTime, sendTime
                                , tokenTime, false, resultMsg);

                    } else {
                        // Code 0 with an empty mobile or accessCode still counts as a failure, and
                        // the whole raw response goes into the formatted result.
                        reporter.reportFailure(1023,
                                bizId, AuthSdkUtils.formatResult(resultCode, resultMsg
                                        , res), requestType, resultCode + "", resultMsg,
                                SystemClock.uptimeMillis() - startTime, sendTime, tokenTime
                                , false);
                    }
                } else {
                    // Code 0 with an empty resultData, which is also the path for a missing
                    // resultCode, is reported the same way.
                    reporter.reportFailure(1023,
                            bizId, AuthSdkUtils.formatResult(resultCode, resultMsg
                                    , res), requestType, resultCode + "", resultMsg,
                            SystemClock.uptimeMillis() - startTime, sendTime, tokenTime, false);
                }
            } else {
                // Any non-zero resultCode is a failure, and its value is also sent as the string
                // code.
                reporter.reportFailure(1023,
                        bizId, AuthSdkUtils.formatResult(resultCode, resultMsg
                                , res), requestType, resultCode + "", resultMsg,
                        SystemClock.uptimeMillis() - startTime, sendTime, tokenTime, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            reporter.reportFailure(1014,
                    bizId, TextHelper.formatException(e,
                            TextHelper.newBuilder("mOperatePreCUCC--Exception_e="), 1014, e.getClass().getSimpleName()), requestType, 1014 + "",
                    e.getClass().getSimpleName(),
                    SystemClock.uptimeMillis()
                            - startTime, sendTime, tokenTime, false);
        }
    }

    /**
     * startTime must be an uptimeMillis reading; sendTime and tokenTime are only passed through to
     * the reports.
     */
    public CuccPreFetchListener(LoginReporter loginReporter, String bizId, int requestType, long startTime, long sendTime, long tokenTime) {
        this.reporter = loginReporter;
        this.bizId = bizId;
        this.requestType = requestType;
        this.startTime = startTime;
        this.sendTime = sendTime;
        this.tokenTime = tokenTime;
    }
}
