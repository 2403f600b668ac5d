package app.login.report;

import android.content.Context;

/**
 * Settings holder of the carrier one-click login, filled by AuthSdk.init.
 */
public class DeviceInfoStore {

    public static volatile DeviceInfoStore instance;

    public Context context;
    public String appId;

    public static DeviceInfoStore getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoStore.class) {
                if (instance == null) {
                    instance = new DeviceInfoStore();
                }
            }
        }
        return instance;
    }
}
