package app.login.report;

/**
 * One report of the carrier one-click login.
 */
public class ReportParams {
    public String reportType;
    public String subType;
    public String status;
    public String sdkCode;
    public String deviceId;
    public String sign;
    public String appId;
    public String appKey;
    public String channel;
    public String version;
    public String carrier;
    public String netType;
    public String result;
}
