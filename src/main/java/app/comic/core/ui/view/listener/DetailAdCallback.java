package app.comic.core.ui.view.listener;

import android.view.View;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity;

import app.ads.AdManager.AdCallback;

/** The details page's ad (slot 10): its box shows while an ad is there and hides when it fails or closes. */
public final class DetailAdCallback implements AdCallback<Object> {
    public final ComicDetailsActivity activity;

    public DetailAdCallback(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<Object> group) {
        activity.getBinding().llAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClose() {
        activity.getBinding().llAd.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailed(String error) {
        activity.getBinding().llAd.setVisibility(View.GONE);
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
        activity.getBinding().llAd.setVisibility(View.GONE);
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
}
