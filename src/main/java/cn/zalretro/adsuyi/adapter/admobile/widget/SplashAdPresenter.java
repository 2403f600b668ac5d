package cn.zalretro.adsuyi.adapter.admobile.widget;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import admsdk.library.ad.model.IAdmNativeAd;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiSplashAdContainer;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.AdmobileAdHolder;

/**
 * Shows a splash ad in its container: its title on a plain panel, reported exposed, and closed on
 * the next turn of the main loop.
 */
public class SplashAdPresenter {

    public ADSuyiSplashAdContainer container;
    public AdmobileAdHolder adHolder;
    public ADSuyiSplashAdListener listener;

    public SplashAdPresenter(ADSuyiSplashAdContainer container, AdmobileAdHolder adHolder, ADSuyiSplashAdListener listener) {
        this.container = container;
        this.adHolder = adHolder;
        this.listener = listener;
    }

    public void load() {
        TextView view = new TextView(container.getContext());
        view.setBackgroundColor(Color.DKGRAY);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(((IAdmNativeAd) adHolder.getAdapterAdInfo()).getTitle());
        container.addView(view, new FrameLayout.LayoutParams(-1, -1));
        listener.onAdExpose(adHolder);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClose(adHolder);
                }
            }
        });
    }

    public void release() {
        listener = null;
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
