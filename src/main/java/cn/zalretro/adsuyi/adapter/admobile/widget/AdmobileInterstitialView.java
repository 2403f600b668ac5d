/*
 * Builds the interstitial view for an ad already loaded into adHolder. The constructor picks a
 * renderer type, renders and attaches the content, wires the clickable views, and starts an
 * exposure check on the renderer's ad container. Exposure is reported through the static
 * reportExpose from three paths: the expose checker, the image load and the video cover load. Each
 * report is gated by adHolder.isExposeReady(). The close button gets its handler only through
 * setCloseClickListener after construction. release drops the holder, listener, checker and
 * renderer but leaves the child views attached.
 */
package cn.zalretro.adsuyi.adapter.admobile.widget;

import admsdk.library.ad.listener.VideoAdListener;
import admsdk.library.ad.model.IAdmNativeAd;
import admsdk.library.ad.model.IAdmNativeVideoAd;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.AdmobileAdRenderer;
import cn.zalretro.adsuyi.adapter.admobile.widget.AdmobileInterstitialRenderer;
import cn.zalretro.adsuyi.listener.ADSuyiImageLoaderCallback;

import java.util.List;

public class AdmobileInterstitialView extends RelativeLayout {

    public DisplayMetrics displayMetrics;
    public int type;

    public AdmobileAdRenderer adHolder;
    public ADSuyiInterstitialAdListener interstitialListener;

    public ADSuyiExposeChecker exposeChecker;
    public ViewGroup container;
    public ImageView closeView;

    public AdmobileInterstitialRenderer renderer;

    public List<View> clickableViews;

    /**
     * If adHolder or its ad is null, nothing is rendered and renderer, container and closeView
     * stay null.
     */
    public AdmobileInterstitialView(Context context, AdmobileAdRenderer adHolder, ADSuyiInterstitialAdListener interstitialListener, int type) {
        super(context);
        this.adHolder = adHolder;
        this.interstitialListener = interstitialListener;
        this.type = type;
        displayMetrics = context.getResources().getDisplayMetrics();
        if(adHolder != null && adHolder.getAdapterAdInfo() != null) {
            //获取数据，适配渲染器
            IAdmNativeAd admNativeAd = adHolder.getAdapterAdInfo();
            int rendererType;
            // An ad that reports isVideo and implements IAdmNativeVideoAd gets type 4 and
            // registers videoListener. Otherwise material type 2 gives type 2. Anything else,
            // including a video flag on a non-video class, gives type 1.
            if(admNativeAd.isVideo() && admNativeAd instanceof IAdmNativeVideoAd){
                rendererType = 4;
                ((IAdmNativeVideoAd) admNativeAd).registerVideoListener(videoListener);
            } else if (admNativeAd.getMaterialType() ==  2) {
                    rendererType = 2;
            } else {
                rendererType = 1;
            }
            // The callback fields used here are set by field initializers, which run before this
            // constructor body, so they are not null.
            renderer = AdmobileInterstitialRenderer.create(this, rendererType, admNativeAd, imageLoaderCallback);
            renderer.setShowType(type);
            //渲染
            renderer.render();
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(renderer.getContentView(), layoutParams);
            // The screen size is taken in pixels from the context's display metrics.
            renderer.setScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);

            //获取实际渲染容器
            container = renderer.getAdContainer();

            //可点击区域
            clickableViews = renderer.getClickViews();

            // Every clickable view shares clickListener and is prepared with readyTouch. Clicks
            // are reported against container, not the view that was tapped.
            for (int i = 0; i < clickableViews.size(); i++) {
                View clickableView = clickableViews.get(i);
                clickableView.setOnClickListener(clickListener);
                //readyTouch
                admNativeAd.readyTouch(clickableView);
            }

            this.closeView = renderer.getCloseView();

            //释放先前的曝光检测
            if (exposeChecker != null) {
                exposeChecker.releaseExposeCheck();
                exposeChecker = null;
            }
            exposeChecker = new ADSuyiExposeChecker(new ADSuyiExposeListener() {
                @Override
                public void onExpose() {
                    if (AdmobileInterstitialView.this.adHolder != null) {
                        AdmobileInterstitialView.this.adHolder.markExposeChecked();
                        reportExpose(AdmobileInterstitialView.this);
                    }
                }
            });
            // Visibility is checked on the renderer's ad container rather than on this whole view.
            exposeChecker.startExposeCheck(container);
        }
    }

    /**
     * Each click reports exposure before the click, both to the SDK and to the listener. After
     * release, the null adHolder turns any later click into a no-op.
     */
    public ADSuyiSingleClickListener clickListener = new ADSuyiSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if(adHolder != null){
                if(adHolder.getAdapterAdInfo() != null && container != null){
                    adHolder.getAdapterAdInfo().adExposure(container);//曝光上报
                    adHolder.getAdapterAdInfo().adClick(container);//点击上报
                }
                if(interstitialListener != null){
                    interstitialListener.onAdExpose(adHolder);//给予提供方曝光回调
                    interstitialListener.onAdClick(adHolder);//给予提供方点击回调
                }
            }
        }
    };

    /**
     * A successful image load marks the image as loaded and then tries to report exposure.
     */
    public ADSuyiImageLoaderCallback imageLoaderCallback = new ADSuyiImageLoaderCallback() {
        @Override
        public void onError() {
            super.onError();
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            if (adHolder != null) {
                adHolder.markImageLoaded();
                reportExpose(AdmobileInterstitialView.this);
            }
        }
    };

    /**
     * Only a successful cover load acts here; it marks the cover as loaded and tries to report
     * exposure. The other video events do nothing.
     */
    public VideoAdListener videoListener = new VideoAdListener() {
        @Override
        public void onVideoError(IAdmNativeVideoAd iAdmNativeVideoAd) {

        }

        @Override
        public void onVideStart(IAdmNativeVideoAd iAdmNativeVideoAd) {

        }

        @Override
        public void onVideoFinish(IAdmNativeVideoAd iAdmNativeVideoAd) {

        }

        @Override
        public void onVideoCoverLoadSuccess() {
            //视频封面加载完成
            if (adHolder != null) {
                adHolder.markVideoCoverLoaded();
                reportExpose(AdmobileInterstitialView.this);
            }
        }

        @Override
        public void onVideoCoverLoadError() {

        }
    };

    /**
     * Has no effect when closeView is null, which happens when the constructor had no ad to
     * render.
     */
    public void setCloseClickListener(OnClickListener closeClickListener) {
        if (closeView != null) {
            closeView.setOnClickListener(closeClickListener);
        }
    }

    /**
     * Views and closeView stay attached after this. Later clicks, image loads and cover loads see
     * a null adHolder and stop early.
     */
    public void release(){
        adHolder = null;
        interstitialListener = null;
        clickListener = null;
        if(exposeChecker != null) {
            exposeChecker.releaseExposeCheck();
            exposeChecker = null;
        }
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The method is static and reads the given view's fields. The SDK exposure uses container,
     * while the listener callback does not depend on container.
     */
    public static void reportExpose(AdmobileInterstitialView view){
        if(view.adHolder != null && view.adHolder.isExposeReady()){
            if(view.adHolder.getAdapterAdInfo() != null && view.container != null){
                view.adHolder.getAdapterAdInfo().adExposure(view.container);//曝光上报
            }
            if(view.interstitialListener != null){
                if(view.adHolder != null) {
                    view.interstitialListener.onAdExpose(view.adHolder);
                }
            }
        }
    }
}
