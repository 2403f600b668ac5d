/*
 * Adds an Authorization header and rewrites the User-Agent on every request that passes through
 * this OkHttp interceptor. The token is read from the preferences key speech_token. The User-Agent
 * is built from the WebView default agent, a NetType segment for the current connection, and an
 * SdkVersion segment with a hard-coded version string. The connection is only probed when
 * ACCESS_NETWORK_STATE is granted; otherwise the NetType segment reads UNKNOWN. The Android
 * context comes from SpeechVoiceSdk's manager, so that manager must hold a context before any
 * request runs.
 */
package app.net.headers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import voicesdk.banner.VoiceSdkHelper;
import voicesdk.util.VoiceUtils;

public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String authorization = "Bearer ";
        String token = VoiceUtils.getPrefs().getString("speech_token", "");
        String empty = "";
        // With no stored token the Authorization header is still added, but with an empty value
        // rather than a bare "Bearer " prefix.
        if (!TextUtils.isEmpty(token)) {
            authorization = VoiceSdkHelper.join(authorization, token);
        } else {
            authorization = empty;
        }
        String sdkVersion = "4.5.3.0";
        Context context = SpeechVoiceSdk.getAdManger().getContext();
        Request request = chain.request();
        // A null or empty default agent becomes the empty string, so the concatenations below
        // never receive null.
        String userAgent = WebSettings.getDefaultUserAgent(context);
        userAgent = TextUtils.isEmpty(userAgent) ? empty : userAgent;
        String netTypePrefix = " NetType/";
        String sdkVersionPrefix = " SdkVersion/";
        if (VoiceUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            StringBuilder sb = VoiceSdkHelper.newBuilder(userAgent, netTypePrefix);
            String netType = empty;
            boolean isEthernet = false;
            // The type-9 network is checked first; if it is connected or connecting, the result is
            // ETHERNET and the active-network lookup below is skipped.
            ConnectivityManager localConnectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (localConnectivityManager != null) {
                NetworkInfo localNetworkInfo = localConnectivityManager.getNetworkInfo(9);
                if (localNetworkInfo != null) {
                    NetworkInfo.State state = localNetworkInfo.getState();
                    if (state != null) {
                        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                            isEthernet = true;
                        }
                    }
                }
            }
            if (isEthernet) {
                netType = "ETHERNET";
            } else {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                // A missing or unavailable active network yields NO. Type 1 gives WIFI, type 0
                // goes through the subtype switch, and any other type gives UNKNOWN.
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info != null && info.isAvailable()) {
                    if (info.getType() == 1) {
                        netType = "WIFI";
                    } else if (info.getType() == 0) {
                        // Mobile subtypes map to a generation label, for example NETWORK_TYPE_LTE
                        // gives 4G, NETWORK_TYPE_EDGE gives 2G and NETWORK_TYPE_NR gives 5G.
                        switch (info.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                netType = "3G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_GSM:
                                netType = "2G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                netType = "3G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                netType = "4G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                netType = "5G";
                                break;
                            default:
                                // Subtypes not listed fall back to the subtype name: TD-SCDMA,
                                // WCDMA or CDMA2000, compared ignoring case, count as 3G, and any
                                // other name gives UNKNOWN.
                                String type = info.getSubtypeName();
                                if (type.equalsIgnoreCase("TD-SCDMA") || type.equalsIgnoreCase("WCDMA") || type.equalsIgnoreCase("CDMA2000")) {
                                    netType = "3G";
                                    break;
                                } else {
                                    netType = "UNKNOWN";
                                }
                        }
                    } else {
                        netType = "UNKNOWN";
                    }
                } else {
                    netType = "NO";
                }
            }
            // The detected label is appended to the builder that was seeded from the user agent
            // and the NetType prefix.
            userAgent = sb.append(netType).toString();
        } else {
            userAgent = VoiceSdkHelper.join(userAgent, netTypePrefix + "UNKNOWN");
        }
        // The SdkVersion segment is added on both branches and always comes after the NetType
        // segment.
        userAgent = VoiceSdkHelper.appendSdkVersion(userAgent, sdkVersionPrefix, sdkVersion);
        // Removing User-Agent before adding it leaves exactly one such header on the forwarded
        // request, while Authorization is only added and never replaced.
        return chain.proceed(request.newBuilder()
                .addHeader("Authorization", authorization)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", userAgent)
                .build());
    }
}
