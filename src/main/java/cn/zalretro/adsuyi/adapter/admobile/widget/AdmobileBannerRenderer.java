package cn.zalretro.adsuyi.adapter.admobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalretro.adsuyi.listener.ADSuyiImageLoaderCallback;

/**
 * Draws a banner ad: its title and text on a plain panel (type 1 text only, 2 with its button word,
 * 4 image style) and a close mark in the corner. The ad image is the panel itself, ready at once.
 */
public class AdmobileBannerRenderer {

    public final FrameLayout contentView;
    public final TextView adView;
    public final ImageView closeView;
    public final String buttonText;
    public ADSuyiImageLoaderCallback imageLoaderCallback;

    private AdmobileBannerRenderer(Context context, int type, String buttonText, ADSuyiImageLoaderCallback callback) {
        this.buttonText = buttonText;
        this.imageLoaderCallback = callback;
        contentView = new FrameLayout(context);
        adView = new TextView(context);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(type == 4 ? Color.DKGRAY : Color.GRAY);
        contentView.addView(adView, new FrameLayout.LayoutParams(-1, -1));
        closeView = new ImageView(context);
        closeView.setBackgroundColor(Color.LTGRAY);
        closeView.setContentDescription("关闭");
        contentView.addView(closeView, new FrameLayout.LayoutParams(40, 40, Gravity.TOP | Gravity.END));
    }

    public static AdmobileBannerRenderer create(ViewGroup parent, int type, String buttonText, ADSuyiImageLoaderCallback callback) {
        return new AdmobileBannerRenderer(parent.getContext(), type, buttonText, callback);
    }

    public View getAdView() {
        return adView;
    }

    public View getContentView() {
        return contentView;
    }

    public View getCloseView() {
        return closeView;
    }

    public void setData(String imageUrl, String title, String content) {
        adView.setText(title + "\n" + content + (buttonText == null || buttonText.isEmpty() ? "" : "\n" + buttonText));
        if (imageLoaderCallback != null) {
            imageLoaderCallback.onSuccess();
        }
    }

    public void release() {
        imageLoaderCallback = null;
    }
}
