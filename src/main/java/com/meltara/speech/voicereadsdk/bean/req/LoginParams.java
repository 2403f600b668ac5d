package com.meltara.speech.voicereadsdk.bean.req;

/**
 * The device and host details sent with the SDK login.
 */
public class LoginParams {
    public String imei;
    public String oaid;
    public String appId;
    public String appSecret;
    public String mediaUserId;
    public int storagePermission;
    public int phonePermission;
    public int audioPermission;
    public String cuid;
    public String androidId;
    public String resourceId;
    public String phoneModel;
    public String manufacturer;
    public int showWidth;
    public int showHeight;
    public String version;
    public String packageName;
    public String sign;
    public boolean simReady;
    public boolean usb;
    public int checkCode;
    public String checkMessage;

    public LoginParams(String imei, String oaid, String appId, String appSecret, String mediaUserId,
                       int storagePermission, int phonePermission, int audioPermission, String cuid,
                       String androidId, String resourceId, String phoneModel, String manufacturer,
                       int showWidth, int showHeight, String version, String packageName, String sign,
                       boolean simReady, boolean usb, int checkCode, String checkMessage) {
        this.imei = imei;
        this.oaid = oaid;
        this.appId = appId;
        this.appSecret = appSecret;
        this.mediaUserId = mediaUserId;
        this.storagePermission = storagePermission;
        this.phonePermission = phonePermission;
        this.audioPermission = audioPermission;
        this.cuid = cuid;
        this.androidId = androidId;
        this.resourceId = resourceId;
        this.phoneModel = phoneModel;
        this.manufacturer = manufacturer;
        this.showWidth = showWidth;
        this.showHeight = showHeight;
        this.version = version;
        this.packageName = packageName;
        this.sign = sign;
        this.simReady = simReady;
        this.usb = usb;
        this.checkCode = checkCode;
        this.checkMessage = checkMessage;
    }

    @Override
    public String toString() {
        return "appId=" + appId + ", resourceId=" + resourceId + ", packageName=" + packageName
                + ", phoneModel=" + phoneModel + ", version=" + version;
    }
}
