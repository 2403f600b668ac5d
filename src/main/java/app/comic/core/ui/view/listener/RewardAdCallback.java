package app.comic.core.ui.view.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity;

import app.ads.AdManager.AdCallback;
import app.ads.EventReporter;

/**
 * A reward video started from the details page, shown once it has loaded: kind 2 is the video before reading a chapter (closing
 * it opens the chapter at position); kinds 0 and 1 are the page's free-video buttons.
 */
public final class RewardAdCallback implements AdCallback<Object> {
    public final ComicDetailsActivity activity;
    public final int kind;
    public final int slot;
    public final int position;

    public RewardAdCallback(ComicDetailsActivity activity, int kind, int slot, int position) {
        this.activity = activity;
        this.kind = kind;
        this.slot = slot;
        this.position = position;
    }

    @Override
    public void onAdLoaded(AdGroup<Object> group) {
        if (kind == 2) {
            EventReporter.report("freeVideoAd");
        }
        ADSuyiAdUtil.showRewardVodAdConvenient(activity, group == null ? null : (ADSuyiRewardVodAdInfo) group.getAdObject());
    }

    @Override
    public void onAdClose() {
        if (kind == 2) {
            activity.readChapter(position);
        }
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onAdFailed(String error) {
        if (kind == 2) {
            activity.readChapter(position);
        }
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
    }
}
