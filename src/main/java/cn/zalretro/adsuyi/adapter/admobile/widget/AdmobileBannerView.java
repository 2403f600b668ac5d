/*
 * Loads a native ad from the admobile client for a banner slot, draws it into this container and
 * passes receive, exposure, click, close and failure events to the banner listener. The
 * constructor sets the client's ad size and starts the first load through onRefresh, which hands
 * loadListener to the client. Each successful load replaces adInfo, but the renderer and its click
 * and close handlers are built once, on the first success. Exposure goes through reportExpose,
 * which both the image callback and the expose checker call. release clears the listeners and the
 * client, so later loads and late callbacks do nothing.
 */
package cn.zalretro.adsuyi.adapter.admobile.widget;

import admsdk.library.ad.IAdmobileAdClient;
import admsdk.library.ad.listener.AdLoadListener;
import admsdk.library.ad.model.IAdmNativeAd;
import admsdk.library.business.AdmobileAdClient;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiBannerAdContainer;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.AdmobileAdHolder;
import cn.zalretro.adsuyi.adapter.admobile.widget.AdmobileBannerRenderer;
import cn.zalretro.adsuyi.listener.ADSuyiImageLoaderCallback;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

public class AdmobileBannerView extends ADSuyiBannerAdContainer implements ADSuyiExposeListener{

    public boolean debugMode;
    public boolean testMode;
    public String posId;
    public String extraParam;

    public ADSuyiBannerAdListener adListener;
    public ADSuyiAdSize adSize;

    public View containerView;

    public AdmobileBannerRenderer renderer;

    public IAdmobileAdClient adClient;
    public AdmobileAdHolder<ADSuyiBannerAdListener, IAdmNativeAd> adInfo;

    public AdmobileBannerView(Context context, String posId, boolean debugMode, boolean testMode, String extraParam, long loadTimeout, ADSuyiAdSize adSize, ADSuyiBannerAdListener listener, View containerView) {
        super(context, loadTimeout, adSize);
        adClient = AdmobileAdClient.getInstance().getAdmobileAdClient();
        this.posId = posId;
        this.debugMode = debugMode;
        this.testMode = testMode;
        this.extraParam = extraParam;
        this.adListener = listener;
        this.containerView = containerView;
        this.adSize = adSize;
        // A null adSize sends 0 for both width and height to the client.
        adClient.setAdSize(adSize == null ? 0 : adSize.getWidth(), adSize == null ? 0 : adSize.getHeight());
        // Field initializers such as loadListener run after super() returns and before this body,
        // so loadListener is already set when this first load starts.
        onRefresh();
    }

    public AdLoadListener loadListener = new AdLoadListener() {
        @Override
        public void onSuccess(IAdmNativeAd admNativeAd) {
            // A null ad, or an adListener cleared by release, makes this callback do nothing, so a
            // load that finishes after release draws nothing.
            if(admNativeAd != null && adListener != null){
                //adInfo不为空，说明先前已生成。先做销毁处理
                if(adInfo != null){
                    adInfo.release();
                    adInfo = null;
                }
                //创建对象，持有当前请求获取的广告数据
                adInfo = new AdmobileAdHolder<>(posId);
                adInfo.setAdapterAdInfo(admNativeAd);
                adInfo.setAdListener(adListener);
                //将广告交付提供方
                adListener.onAdReceive(adInfo);
                //构建其渲染器
                if(renderer == null){
                    int materialType= adInfo.getAdapterAdInfo().getMaterialType();
                    int rendererType;
                    String buttonText = "";
                    if (materialType ==  2) {
                        if (adSize != null && adSize.getHeight() == 100) {
                            rendererType = 1;
                        } else {
                            rendererType = 2;
                            buttonText = adInfo.getAdapterAdInfo().getButtonText();
                        }
                    } else {
                        rendererType = 4;
                    }
                    renderer = AdmobileBannerRenderer.create((ViewGroup) containerView,rendererType, buttonText, imageLoaderCallback);
                    // The handler reads adInfo when the click happens, so it acts on whichever ad
                    // the latest load stored. It reports exposure before the click, both to the
                    // SDK and to the listener.
                    renderer.getAdView().setOnClickListener(new ADSuyiSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if(v != null && adInfo != null && adInfo.getAdapterAdInfo() != null){
                                adInfo.getAdapterAdInfo().adExposure(v);//曝光上报
                                adInfo.getAdapterAdInfo().adClick(v);//点击上报
                            }
                            if(adListener != null && adInfo != null){
                                adListener.onAdExpose(adInfo);//给予提供方曝光回调
                                adListener.onAdClick(adInfo);//给予提供方点击回调
                            }
                        }
                    });
                    //添加View到容器
                    addView(renderer.getContentView(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // Close only notifies the listener; nothing is removed or released here.
                    renderer.getCloseView().setOnClickListener(new ADSuyiSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if(adListener != null && adInfo != null){
                                adListener.onAdClose(adInfo);
                            }
                        }
                    });
                }
                //ready touch
                adInfo.getAdapterAdInfo().readyTouch(renderer.getAdView());
                //渲染
                renderer.setData(adInfo.getAdapterAdInfo().getImageUrl(), adInfo.getAdapterAdInfo().getTitle(), adInfo.getAdapterAdInfo().getContent());
                //刷新
                refreshView(renderer.getContentView(), renderer.getCloseView(), new ADSuyiExposeChecker(AdmobileBannerView.this));
            }
        }

        // A failure reports error code -10002 with the client's errorStr appended. It leaves the
        // current renderer and adInfo unchanged.
        @Override
        public void onFailed(String errorStr) {
            if(adListener != null){
                adListener.onAdFailed(ADSuyiError.createErrorDesc("admobile",
                        posId, -10002, "\u5e7f\u544a\u83b7\u53d6\u5931\u8d25, \u6570\u636e\u4e3a\u7a7a, " + errorStr));
            }
        }
    };

    /**
     * The renderer calls this when the ad image finishes loading. A success marks the image as
     * loaded and then tries to report exposure.
     */
    public ADSuyiImageLoaderCallback imageLoaderCallback = new ADSuyiImageLoaderCallback() {
        @Override
        public void onError() {
            super.onError();
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            if (adInfo != null) {
                adInfo.markImageLoaded();
                reportExpose();
            }
        }
    };

    /**
     * The ADSuyiExposeChecker built in onSuccess calls this. Both this path and the image path
     * call reportExpose, which reports only once adInfo.isExposeReady() is true, so either event
     * can be the one that triggers it.
     */
    @Override
    public void onExpose() {
        if(adInfo != null){
            //刷新进行标识
            adInfo.markExposeChecked();
            reportExpose();
        }
    }

    /**
     * Reusing loadListener means each refresh goes through the same onSuccess, which releases the
     * previous adInfo before storing the new one. After release, either null check stops the load.
     */
    @Override
    public void onRefresh() {
        if(adClient != null && loadListener != null){
            adClient.loadAd(debugMode, testMode,  "BANNER", posId, extraParam, loadListener);
        }
    }

    /**
     * Clearing loadListener stops further refreshes, and clearing adListener makes any late
     * success or click skip its work. The view then detaches itself from its parent and drops its
     * children before the base class releases.
     */
    @Override
    public void release() {
        //转空，垃圾回收
        loadListener = null;
        adListener = null;
        if(adInfo != null){
            adInfo.release();
            adInfo = null;
        }
        if(adClient != null){
            adClient.release();
            adClient = null;
        }
        if(renderer != null) {
            renderer.release();
            renderer = null;
        }
        //移除自身
        ADSuyiViewUtil.removeSelfFromParent(this);
        //移除所有View
        removeAllViews();
        super.release();
    }

    /**
     * The SDK exposure call needs the renderer's ad view, but the listener callback doesn't, so
     * the listener can still be told when the renderer is gone.
     */
    private void reportExpose(){
        if(adInfo != null && adInfo.isExposeReady()){
            if(renderer != null && renderer.getAdView() != null && adInfo != null && adInfo.getAdapterAdInfo() != null) {
                adInfo.getAdapterAdInfo().adExposure(renderer.getAdView());
            }
            if(adListener != null){
                if(adInfo != null) {
                    adListener.onAdExpose(adInfo);
                }
            }
        }
    }
}
