/*
 * Mutable holder for the device identifiers a login report carries; ReportTask fills every field.
 */
package app.login.report;

public class DeviceInfo {

    public String platform;

    public String imei;

    public String imsi;

    public String androidId;

    public String wifiMac;

    public String model;

    public String brand;

    public String deviceId;

    public DeviceInfo() {
        platform = "2";
    }

}
