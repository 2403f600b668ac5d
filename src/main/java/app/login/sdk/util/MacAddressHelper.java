package app.login.sdk.util;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * The Wi-Fi MAC address, "02:00:00:00:00:00" when it can't be read.
 */
public final class MacAddressHelper {

    private MacAddressHelper() {}

    public static String getMacAddressApi23() {
        return getMacAddressApi24();
    }

    public static String getMacAddressApi24() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                if ("wlan0".equalsIgnoreCase(networkInterface.getName()) && address != null) {
                    StringBuilder mac = new StringBuilder();
                    for (byte b : address) {
                        mac.append(mac.length() == 0 ? "" : ":").append(String.format(Locale.ENGLISH, "%02X", b));
                    }
                    return mac.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }
}
