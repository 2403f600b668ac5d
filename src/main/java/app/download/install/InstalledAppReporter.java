/*
 * Callback for a check-package request. From the package names the server returns, it keeps those
 * with a launch intent on this device and reports them back in one request.
 */
package app.download.install;

import android.content.Context;

import app.api.AdApi;
import app.request.RequestParams;
import app.net.ResultCallback;

import com.meltara.speech.voicereadsdk.bean.AppInfoBean;
import com.meltara.speech.voicereadsdk.bean.resp.CheckPackageName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import voicesdk.banner.VoiceSdkHelper;
import voicesdk.util.VoiceUtils;

public class InstalledAppReporter extends ResultCallback<CheckPackageName> {
    public final Context context;

    /**
     * The SingletonHolder argument is not kept. Only the context is used, to check launch intents.
     */
    public InstalledAppReporter(SingletonHolder activity, Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(CheckPackageName packageName) {
        List<AppInfoBean> appList = new ArrayList<>();
        for (String item : packageName.getPackageList()) {
            if (VoiceUtils.hasLaunchIntent(this.context, item)) {
                appList.add(new AppInfoBean(item));
            }
        }
        // When none of the listed packages are launchable, no report is sent.
        if (!appList.isEmpty()) {
            AdApi api = AdApi.AdApiHolder.instance;
            // The server receives the list under the single key "appInfos".
            Map params = Collections.singletonMap("appInfos", appList);
            VoiceSdkHelper.execute(api.service.reportInstalledApps(RequestParams.of(params)));
        }
    }
}
