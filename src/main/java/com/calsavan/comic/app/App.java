package com.calsavan.comic.app;

import refresh.animation.AnimationRefreshView;
import refresh.animation.ViewFactoryHolder;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import com.calsavan.comic.mvvm.view.activity.SplashRotationV2Activity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONObject;

import app.abtest.EventTracker;
import app.ads.LoginGuard;
import app.ads.RemoteAbConfigListener;
import app.base.core.util.ActivityNavigator;
import app.comic.module.data.db.DaoManager;
import app.state.AppState;
import app.web.callback.JsCallbackHandler;

/**
 * The Application named in the manifest: holds the process-wide context, reads the device ids,
 * opens the database, starts the A/B-config SDK with the app's listener, keeps the activity stack,
 * shows the hot-start splash on return from the background and receives the keep-alive setting
 * broadcast by the launcher.
 */
public class App extends Application {

    private static App instance;

    /**
     * Last "keep_alive" value received on the "h_i_d_e_s_p_r_i_n_t" broadcast.
     */
    public static int keepAlive;

    /** Activities started and not yet stopped; the app is in the background while it is 0. */
    private int startedActivities;
    private boolean inBackground;

    /** Receives the QQ results (sign-in, share) that Tencent.onActivityResultData hands on. */
    public static final IUiListener sdkHelper = new JsCallbackHandler() {
        @Override
        public void handleJson(JSONObject json) {
            Log.i("QQ", "done: " + json);
        }

        @Override
        public void onError(UiError error) {
            Log.i("QQ", "failed: " + error.errorMessage);
        }

        @Override
        public void onCancel() {
            Log.i("QQ", "cancelled");
        }
    };

    public static final IUiListener uiListener = sdkHelper;

    /** The app's link to WeChat (sharing). */
    public static IWXAPI createDefaultWxApi(Context context) {
        return WXAPIFactory.createWXAPI(context, AppState.wechatAppId);
    }

    public static Context getContextGlobal() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        AppState.instance.setAndroidId(androidId != null ? androidId : "");
        AppState.instance.setImei(readImei());

        DaoManager.init(this);
        LoginGuard.restore();
        // The pull-to-refresh header of every SpringLayout.
        ViewFactoryHolder.factory = AnimationRefreshView::new;

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityNavigator.attach(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Back from the background: the hot-start splash.
                if (startedActivities++ == 0 && inBackground) {
                    inBackground = false;
                    Bundle extras = new Bundle();
                    extras.putInt("adType", 36);
                    ActivityNavigator.start(SplashRotationV2Activity.class, extras);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {
                // The last page stopped: the app went to the background, unless it only turned or was closed.
                if (--startedActivities == 0 && !activity.isChangingConfigurations() && !activity.isFinishing()) {
                    inBackground = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityNavigator.detach(activity);
            }
        });

        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                keepAlive = intent.getIntExtra("keep_alive", 0);
            }
        }, new IntentFilter("h_i_d_e_s_p_r_i_n_t"));

        EventTracker.init(this, new RemoteAbConfigListener());
    }

    /**
     * The device IMEI where the system allows reading it, else "".
     */
    @SuppressWarnings("deprecation")
    private String readImei() {
        try {
            TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager != null ? manager.getDeviceId() : null;
            return imei != null ? imei : "";
        } catch (Exception e) {
            return "";
        }
    }
}
