package cn.zalretro.adsuyi.adapter.admobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import admsdk.library.ad.model.IAdmNativeAd;
import cn.zalretro.adsuyi.listener.ADSuyiImageLoaderCallback;

/**
 * Draws an interstitial ad: its title and text on a plain panel in the middle of the screen, with a
 * close mark. The ad image is the panel itself, ready once rendered.
 */
public class AdmobileInterstitialRenderer {

    public final FrameLayout contentView;
    public final FrameLayout adContainer;
    public final TextView adView;
    public final ImageView closeView;
    public final IAdmNativeAd admNativeAd;
    public ADSuyiImageLoaderCallback imageLoaderCallback;
    public int showType;

    private AdmobileInterstitialRenderer(Context context, IAdmNativeAd admNativeAd, ADSuyiImageLoaderCallback callback) {
        this.admNativeAd = admNativeAd;
        this.imageLoaderCallback = callback;
        contentView = new FrameLayout(context);
        adContainer = new FrameLayout(context);
        adContainer.setBackgroundColor(Color.DKGRAY);
        adView = new TextView(context);
        adView.setTextColor(Color.WHITE);
        adContainer.addView(adView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        contentView.addView(adContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        closeView = new ImageView(context);
        closeView.setBackgroundColor(Color.LTGRAY);
        closeView.setContentDescription("关闭");
        contentView.addView(closeView, new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.END));
    }

    public static AdmobileInterstitialRenderer create(ViewGroup parent, int type, IAdmNativeAd admNativeAd, ADSuyiImageLoaderCallback callback) {
        return new AdmobileInterstitialRenderer(parent.getContext(), admNativeAd, callback);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void render() {
        adView.setText(admNativeAd.getTitle() + "\n" + admNativeAd.getContent());
        if (imageLoaderCallback != null) {
            imageLoaderCallback.onSuccess();
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void setScreenSize(int width, int height) {
        adContainer.setMinimumHeight(Math.min(width, height) / 2);
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public List<View> getClickViews() {
        return Collections.<View>singletonList(adContainer);
    }

    public ImageView getCloseView() {
        return closeView;
    }

    public void release() {
        imageLoaderCallback = null;
    }
}
