/*
 * Reward video ad callback for the shortcut uninstall screen. Loading, closing or failing the ad
 * sets the activity's redirectToLucency flag. Closing and failing also start LucencyActivity and
 * finish the current screen, so both ways out of the ad lead to the same next screen. Video
 * completion, render failure, skip, expose and click are ignored.
 */
package app.comic.callback;

import app.base.core.util.ActivityNavigator;
import app.ads.AdManager.AdCallback;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.LucencyActivity;
import com.calsavan.comic.mvvm.view.activity.ShortcutUninstallActivity;

public final class ShortcutAdListener implements AdCallback<KsRewardVideoAd> {

    public ShortcutAdListener(ShortcutUninstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClose() {
        activity.redirectToLucency = true;
        ActivityNavigator.start(LucencyActivity.class);
        activity.finish();
    }

    /**
     * Loading only sets the flag; navigation waits until the ad closes or fails.
     */
    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> group) {
        activity.redirectToLucency = true;
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdFailed(String message) {
        activity.redirectToLucency = true;
        ActivityNavigator.start(LucencyActivity.class);
        activity.finish();
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onAdClick() {
    }

    public final ShortcutUninstallActivity activity;
}
