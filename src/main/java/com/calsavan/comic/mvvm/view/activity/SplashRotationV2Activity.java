/*
 * Shows a full-screen splash ad and then routes the user onward. initData loads the age-check flag
 * and the reading mode from shared preferences and takes the ad type from the launching intent. It
 * then picks an ad position id and starts a splash ad load into the binding's frame, with a
 * SplashAdCallback that holds this activity. onSplashFinished either sends the user to AgeActivity
 * or calls jumpToHome. jumpToHome chooses between MainActivity and SpecialEventActivity from
 * AppState.lastReadChapterId and always finishes the splash, and the first back press is swallowed
 * while the screen is up.
 */
package com.calsavan.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;

import com.kwad.sdk.R;
import com.calsavan.comic.mvvm.model.bean.AdGroup;

import kotlin.jvm.internal.Intrinsics;

import app.framework.ui.base.BaseActivity2;
import app.base.core.util.ActivityNavigator;

import app.ui.binding.ConstraintFrameBinding;
import app.comic.core.ad.splash.callback.SplashAdCallback;
import app.ads.SplashAdAdapter;
import ad.position.AdPosition2;
import app.state.AppState;

/* 首次安装开屏、冷启动开屏、热启动开屏开屏 */
public final class SplashRotationV2Activity extends BaseActivity2 {
    
    /**
     * Set in initData from AppState.config; when true, onSplashFinished requires the age check
     * before going home.
     */
    public boolean newAgeVersion;
    
    /**
     * Read from the "ageCheck" preference file under the same key, and false when it was never
     * written.
     */
    public boolean ageChecked;
    
    /**
     * Ad type from the launching intent; 35 is kept when the intent carries no extras at all.
     */
    public int adType = 35;

    /**
     * Only the case where newAgeVersion is true and ageChecked is false goes to AgeActivity,
     * finishing this screen; the other combinations call jumpToHome.
     */
    public static final void onSplashFinished(SplashRotationV2Activity activity) {
        if (activity.newAgeVersion) {
            if (activity.ageChecked) {
                activity.jumpToHome();
            } else {
                ActivityNavigator navigator = ActivityNavigator.instance;
                ActivityNavigator.navigateTo(AgeActivity.class);
                activity.finish();
            }
        } else {
            activity.jumpToHome();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only a back event with repeat count 0 is consumed; the repeats of a held key, such as
        // repeat count 1, reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        Context context = getActivity();
        Intrinsics.checkNotNullParameter(context, "context");
        String title = "ageCheck";
        Intrinsics.checkNotNullParameter(title, "title");
        SharedPreferences sp = context.getSharedPreferences(title, Context.MODE_PRIVATE);
        this.ageChecked = sp.getBoolean(title, false);
        AppState appState = AppState.instance;
        Context context2 = getActivity();
        Intrinsics.checkNotNullParameter(context2, "context");
        String title2 = "age";
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(title2, "title");
        SharedPreferences sharedPreferences = context2.getSharedPreferences(title2, Context.MODE_PRIVATE);
        // The reading mode comes from the "age" preference file and is 0 when it was never stored.
        AppState.readingMode = sharedPreferences.getInt(title2, 0);
        this.newAgeVersion = AppState.config.getAgeVersion();
        // Fullscreen is requested before the ad loads, so the status bar is hidden while the ad
        // shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // If extras exist but lack "adType", getInt returns 0, which falls to the default
                // branch below and yields an empty position id.
                this.adType = extras.getInt("adType");
            }
        }
        Activity activity = getActivity();
        FrameLayout fl = ((ConstraintFrameBinding) getBinding()).frame;
        Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
        int i = this.adType;
        SplashAdCallback splashAdCallback = new SplashAdCallback(this);
        AdPosition2 adPosition = AdPosition2.首次安装开屏;
        // The first launch after install uses the first-install slot, later launches pick it by ad type
        String firstInstallKey = AppState.installFlagKey;
        String posId;
        // A stored 0, or no value at all, marks the first launch; this branch ignores adType and
        // writes 1 with apply, so later launches take the switch.
        if (activity.getSharedPreferences(firstInstallKey, Context.MODE_PRIVATE).getInt(firstInstallKey, 0) == 0) {
            posId = adPosition.pickNextId(activity);
            SharedPreferences.Editor editor = activity.getSharedPreferences(firstInstallKey, Context.MODE_PRIVATE).edit();
            editor.putInt(firstInstallKey, 1);
            editor.apply();
        } else {
            switch (i) {
                case 35:
                    posId = AdPosition2.冷启动.pickNextId(activity);
                    break;
                case 36:
                    posId = AdPosition2.热启动.pickNextId(activity);
                    break;
                case 37:
                    // Type 37 reuses the same position as the first-install branch.
                    posId = adPosition.pickNextId(activity);
                    break;
                default:
                    // Any other type, including 0, passes an empty id to loadAd.
                    posId = "";
                    break;
            }
        }
        Intrinsics.checkNotNullParameter(fl, "flContainer");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(posId, "posId");
        Intrinsics.checkNotNullParameter(splashAdCallback, "callBack");
        ADSuyiSplashAd adSpec = new ADSuyiSplashAd(activity, fl);
        // A fresh ad group is created for each load and is handed only to the listener adapter.
        AdGroup adGroup = new AdGroup<>();
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        // The ad is sized to the whole display in pixels, for example 1080 by 2340 on a screen of
        // that size.
        int width = resources.getDisplayMetrics().widthPixels;
        Resources resources2 = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "activity.resources");
        int height = resources2.getDisplayMetrics().heightPixels;
        adSpec.setLocalExtraParams(new ADSuyiExtraParams.Builder().adSize(new ADSuyiAdSize(width, height)).build());
        adSpec.setImmersive(false);
        // SplashAdAdapter forwards the ad events to the callback that wraps this activity.
        adSpec.setListener(new SplashAdAdapter(splashAdCallback, adGroup));
        adSpec.loadAd(posId);
    }

    /**
     * If MainActivity is not open it is started regardless of any shortcut; otherwise the stored
     * shortcut value chooses the screen.
     */
    public final void jumpToHome() {
        ActivityNavigator navigator = ActivityNavigator.instance;
        if (!ActivityNavigator.isActivityOpen(MainActivity.class)) {
            ActivityNavigator.navigateTo(MainActivity.class);
        } else {
            AppState appState = AppState.instance;
            String handlerId = AppState.lastReadChapterId;
            // Switching on hashCode and then checking equals matches the one-character strings "1"
            // and "2", whose hash codes are 49 and 50; any other value starts nothing.
            switch (handlerId.hashCode()) {
                case 49:
                    if (handlerId.equals("1")) {
                        ActivityNavigator.navigateTo(MainActivity.class);
                    }
                    break;
                case 50:
                    if (handlerId.equals("2")) {
                        // Value "2" is cleared before navigating, so a later jumpToHome does not
                        // reopen SpecialEventActivity; the bundle passes "2" on under "shortcut".
                        Intrinsics.checkNotNullParameter("", "<set-?>");
                        AppState.lastReadChapterId = "";
                        Bundle bundle = new Bundle();
                        bundle.putString("shortcut", "2");
                        ActivityNavigator.navigateWithBundle(SpecialEventActivity.class, bundle);
                    }
                    break;
                default:
            }
        }
        // The splash finishes in every branch, even when no screen was started.
        finish();
    }

    @Override
    public void onClick(View view) {
    }
    @Override
    public ViewBinding inflateBinding() {
        // The binding is built by hand: each required view is looked up in order, and the first
        // null one stops the chain.
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // the id that is checked last is the one reported when a view is missing
        int missingId = R.id.fl;
        FrameLayout frame = (FrameLayout) root.findViewById(R.id.fl);
        if (frame != null) {
            missingId = R.id.group;
            Group group = (Group) root.findViewById(R.id.group);
            if (group != null) {
                missingId = R.id.icon;
                ImageView iconView = (ImageView) root.findViewById(R.id.icon);
                if (iconView != null) {
                    missingId = R.id.ivSkip;
                    ImageView imageView = (ImageView) root.findViewById(R.id.ivSkip);
                    if (imageView != null) {
                        missingId = R.id.llBottom;
                        LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.llBottom);
                        if (linearLayout != null) {
                            missingId = R.id.tvSkip;
                            TextView textView = (TextView) root.findViewById(R.id.tvSkip);
                            if (textView != null) {
                                missingId = com.iBookStar.R.id.tv_time;
                                TextView timeView = (TextView) root.findViewById(com.iBookStar.R.id.tv_time);
                                if (timeView != null) {
                                    return new ConstraintFrameBinding((ConstraintLayout) root, frame, group, iconView,
                                            imageView, linearLayout, textView, timeView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throwing here names the missing view instead of returning a binding with null fields.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void initListeners() {
    }
}
