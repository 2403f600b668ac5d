/*
 * Builds and dispatches one login report as a Runnable. It gathers device identifiers into a
 * DeviceInfo and derives an MD5 device id and request signature into params. Then, depending on
 * the stored reportFlag, it drops the report, sends it at once, or saves it in the session's
 * LoginReportStore. Saved reports are flushed in pages for forced kinds, or once reportFlag
 * seconds have passed since the stored reportTimestart. The LoginReportSender session is shared
 * state: this task creates its store lazily and sets pageSize, pageCount and reporting around
 * LoginReportSender.loadPages.
 */
package app.login.report;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

import app.common.util.AuthSdkUtils;
import app.login.sdk.store.LoginReportStore;
import app.login.sdk.util.MacAddressHelper;
import app.auth.sdk.util.TaskRunner;

public class ReportTask implements Runnable {
    public final ReportParams params;
    public final LoginReportSender session;
    /**
     * forceReport only goes to the store with the params; the flush decision below uses its own
     * isForceReport test.
     */
    public final boolean forceReport;

    @Override
    public void run() {
        try {
            // The store is created on first use and kept on the shared session, so later tasks
            // reuse it.
            if (session.store == null) {
                session.store = new LoginReportStore(session.context);
            }

            // Clears the saved "uuid" for type 4 with subtype 4, type 4 with status 0, or type 3
            // with status 0 unless sdkCode is "1031".
            if (("4".equals(params.reportType) && "4".equals(params.subType)) ||
                    ("4".equals(params.reportType) && "0".equals(params.status)) ||
                    ("3".equals(params.reportType) && "0".equals(params.status) && !"1031".equals(params.sdkCode))) {
                AuthSdkUtils.saveString(session.context, "uuid", "");
            }

            DeviceInfo deviceInfo = new DeviceInfo();
            Context context = session.context;
            String imei = "";
            String slotImei = "";
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    // getImei(int) exists only from API 26, so older versions go through
                    // TaskRunner; newer ones call it only when READ_PHONE_STATE is granted.
                    if (Build.VERSION.SDK_INT < 26) {
                        slotImei = TaskRunner.getImeiForSlot(context, TaskRunner.getSlotIndex(context));
                    } else if (TaskRunner.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                        slotImei = telephonyManager.getImei(TaskRunner.getSlotIndex(context));
                    } else {
                        slotImei = "";
                    }
                } else {
                    slotImei = "";
                }
                if (!AuthSdkUtils.isEmpty(slotImei)) {
                    imei = slotImei;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On an exception, imei takes whatever slotImei held at that point, which is empty
                // if the failure came before any read.
                imei = slotImei;
            }
            deviceInfo.imei = imei;
            deviceInfo.imsi = TaskRunner.getImsi(session.context);
            deviceInfo.androidId = TaskRunner.getAndroidId(session.context);

            // Default MAC address, kept when it cannot be read
            String wifiMac = "02:00:00:00:00:00";
            // An exception in any branch is swallowed, leaving wifiMac at its last assigned value.
            try {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt < 23) {
                    if (context != null) {
                        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                        if (wifiManager != null) {
                            WifiInfo connectionInfo;
                            try {
                                connectionInfo = wifiManager.getConnectionInfo();
                            } catch (Exception e) {
                                e.printStackTrace();
                                connectionInfo = null;
                            }
                            // Missing connection info gives null, which becomes the text "null" in
                            // the device id concatenation below.
                            if (connectionInfo == null) {
                                wifiMac = null;
                            } else {
                                String macAddress = connectionInfo.getMacAddress();
                                wifiMac = AuthSdkUtils.isNotEmpty(macAddress) ? macAddress.toUpperCase(Locale.ENGLISH) : macAddress;
                            }
                        }
                    }
                } else if (sdkInt >= 23 && sdkInt < 24) {
                    wifiMac = MacAddressHelper.getMacAddressApi23();
                } else if (sdkInt >= 24) {
                    wifiMac = MacAddressHelper.getMacAddressApi24();
                }
            } catch (Exception e) {}
            deviceInfo.wifiMac = wifiMac;
            deviceInfo.platform = "2";
            deviceInfo.model = android.os.Build.MODEL;
            deviceInfo.brand = android.os.Build.BRAND;

            // MD5 of imei, imsi, androidId and wifiMac joined without separators, so a change to
            // any one of them changes the id.
            deviceInfo.deviceId = AuthSdkUtils.md5(deviceInfo.imei + deviceInfo.imsi + deviceInfo.androidId + deviceInfo.wifiMac);
            params.deviceId = deviceInfo.deviceId;
            AuthSdkUtils.saveString(session.context, "DID", params.deviceId);

            // Eleven params fields in this fixed order with no separators; reordering or adding
            // one yields a different digest.
            params.sign = AuthSdkUtils.md5(params.deviceId + params.appId + params.appKey +
                    params.channel + params.version + params.reportType + params.subType +
                    params.sdkCode + params.carrier + params.netType + params.result);

            // 1 marks an unset start time, so the first run stores now and the first interval
            // begins at once.
            long reportTimeStart = AuthSdkUtils.getLong(session.context, "reportTimestart", 1L);
            if (reportTimeStart == 1L) {
                AuthSdkUtils.putLong(session.context, "reportTimestart",
                        System.currentTimeMillis());
                reportTimeStart = System.currentTimeMillis();
            }

            // Seconds, default 600; -1 turns reporting off before anything is stored, and 0 sends
            // directly without storing.
            long reportFlag = AuthSdkUtils.getLong(session.context, "reportFlag", 600L);
            if (reportFlag == -1L) {
                return;
            }

            if (reportFlag == 0L) {
                LoginReportSender.sendDirect(session, deviceInfo, params);
                return;
            }

            session.store.saveDevice(deviceInfo);
            session.store.saveParams(params, forceReport);

            boolean isForceReport = ("4".equals(params.reportType) && "4".equals(params.subType)) ||
                    ("4".equals(params.reportType) && "0".equals(params.status)) ||
                    "11".equals(params.subType);

            // With reportTimestart T and the default 600, the first report after T + 600,000 ms
            // triggers a flush; T is not updated here.
            if (isForceReport || System.currentTimeMillis() > reportTimeStart + reportFlag * 1000L) {
                session.pageSize = AuthSdkUtils.getLong(session.context, "reportCount", 100L);
                if (session.store.getCount() > 0L) {
                    // Rounds up: 250 stored reports with pageSize 100 give ceil(2.5) = 3 pages; a
                    // zero count skips loading.
                    session.pageCount = (int) Math.ceil((float) session.store.getCount() / session.pageSize);
                    LoginReportSender.loadPages(session);
                    session.reporting = false;
                }
            }
        } catch (Exception e) {
            // Failures are only printed; a cleared uuid, the saved DID or a stored report are not
            // undone.
            e.printStackTrace();
        }
    }

    /**
     * run() writes to both the shared session and params, setting the params' deviceId and sign.
     */
    public ReportTask(LoginReportSender session, ReportParams params, boolean forceReport) {
        this.session = session;
        this.params = params;
        this.forceReport = forceReport;
    }
}
