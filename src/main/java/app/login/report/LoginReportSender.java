package app.login.report;

import android.content.Context;
import android.util.Log;

import app.auth.sdk.util.ActivityTracker;
import app.auth.sdk.util.TaskRunner;
import app.login.sdk.store.LoginReportStore;

/**
 * Reports of the carrier one-click login: each outcome becomes a {@link ReportParams} kept by a
 * {@link ReportTask}; kept reports are sent in pages when due or when the app goes to the
 * background. No report service of the carriers' login is part of this app, so a sent report is
 * written to the log.
 */
public class LoginReportSender {

    public static volatile LoginReportSender instance;

    public Context context;
    public String appId;
    public LoginReportStore store;
    public long pageSize;
    public int pageCount;
    public boolean loading;
    public boolean reporting;
    /** Sends the kept reports when the app goes to the background. */
    public ActivityTracker.LogBtnClickListener listener = () -> TaskRunner.execute(new ReportFlushTask(this));

    public static LoginReportSender getInstance() {
        if (instance == null) {
            synchronized (LoginReportSender.class) {
                if (instance == null) {
                    instance = new LoginReportSender();
                }
            }
        }
        return instance;
    }

    public void reportResult(int code, String operator, int reportType, String uuid, String controlType,
                             String message, String endTime, long startTime, long elapsed, String codeText,
                             String detail, boolean activePopup, boolean failPopup) {
        if (context == null) {
            return;
        }
        ReportParams params = new ReportParams();
        params.appId = appId;
        params.reportType = String.valueOf(reportType);
        params.subType = controlType;
        params.status = code == 1000 || code == 1022 ? "1" : "0";
        params.sdkCode = codeText;
        params.carrier = operator;
        params.result = message;
        TaskRunner.execute(new ReportTask(this, params, failPopup));
    }

    public static void sendDirect(LoginReportSender loader, DeviceInfo device, ReportParams params) {
        Log.i("AuthReport", device.deviceId + " " + params.reportType + " " + params.sdkCode + " " + params.result);
    }

    /** Sends every kept report. */
    public static void loadPages(LoginReportSender loader) {
        loader.reporting = true;
        for (ReportParams params : loader.store.takeAll()) {
            Log.i("AuthReport", params.deviceId + " " + params.reportType + " " + params.sdkCode + " " + params.result);
        }
    }

    public static void notifyLoaded(LoginReportSender loader) {
        loadPages(loader);
    }
}
