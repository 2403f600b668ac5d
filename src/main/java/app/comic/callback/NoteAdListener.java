/*
 * Reward-video callback for the note screen. It calls NoteActivity.finishAd both when the ad
 * closes and when it reports a failure, so finishAd runs whichever way the ad ends.
 */
package app.comic.callback;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.NoteActivity;

import app.ads.AdManager.AdCallback;

public final class NoteAdListener implements AdCallback<KsRewardVideoAd> {
    public final NoteActivity activity;

    public NoteAdListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> group) {
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onAdClose() {
        // No other callback reaches finishAd, so a load or a completed video on its own does not
        // trigger it.
        NoteActivity.finishAd(this.activity);
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdFailed(String error) {
        NoteActivity.finishAd(this.activity);
    }
}
