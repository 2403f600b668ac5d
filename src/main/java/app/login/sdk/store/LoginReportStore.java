package app.login.sdk.store;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.login.report.DeviceInfo;
import app.login.report.ReportParams;

/**
 * The reports of the carrier one-click login kept until they are sent (in memory).
 */
public class LoginReportStore {
    private final List<ReportParams> reports = new ArrayList<>();
    public DeviceInfo device;

    public LoginReportStore(Context context) {
    }

    public synchronized void saveDevice(DeviceInfo device) {
        this.device = device;
    }

    public synchronized void saveParams(ReportParams params, boolean force) {
        reports.add(params);
    }

    public synchronized long getCount() {
        return reports.size();
    }

    public synchronized int size() {
        return reports.size();
    }

    /** Every kept report, which the store no longer keeps. */
    public synchronized List<ReportParams> takeAll() {
        List<ReportParams> all = new ArrayList<>(reports);
        reports.clear();
        return all;
    }
}
