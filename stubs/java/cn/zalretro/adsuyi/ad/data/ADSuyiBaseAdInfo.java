// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): an ad object. Shown, it is a plain
// placeholder over the screen (a grey panel saying "广告" with a "关闭" button) that reports its
// exposure, clicks and close to the ad's listener; a reward video also reports the video complete
// before it closes. As a native ad it is a small panel saying "广告".
package cn.zalretro.adsuyi.ad.data;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class ADSuyiBaseAdInfo implements ADSuyiAdInfo {
    private Object adapterAdInfo;
    private ADSuyiAdListener adListener;
    private boolean released;

    public void setAdapterAdInfo(Object adapterAdInfo) {
        this.adapterAdInfo = adapterAdInfo;
    }

    public Object getAdapterAdInfo() {
        return adapterAdInfo;
    }

    public void setAdListener(ADSuyiAdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        adListener = null;
    }

    /** Shows the ad over the activity's content until its close button is clicked. */
    public void show(Activity activity) {
        final ViewGroup root = activity.findViewById(android.R.id.content);
        final FrameLayout panel = panel(activity);
        panel.setClickable(true);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.removeView(panel);
                ADSuyiAdListener listener = adListener;
                if (listener instanceof ADSuyiRewardVodAdListener) {
                    ((ADSuyiRewardVodAdListener) listener).onVideoComplete(ADSuyiBaseAdInfo.this);
                }
                if (listener != null) {
                    listener.onAdClose(ADSuyiBaseAdInfo.this);
                }
            }
        });
        panel.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        root.addView(panel, new FrameLayout.LayoutParams(-1, -1));
        if (adListener != null) {
            adListener.onAdExpose(this);
        }
    }

    /** The native ad's view, to be added to a container; its "×" closes it. */
    public View getNativeExpressAdView(ViewGroup container) {
        FrameLayout panel = panel(container.getContext());
        panel.setMinimumHeight(120);
        Button close = new Button(container.getContext());
        close.setText("×");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClose(ADSuyiBaseAdInfo.this);
                }
            }
        });
        panel.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        if (adListener != null) {
            adListener.onAdExpose(this);
        }
        return panel;
    }

    private FrameLayout panel(android.content.Context context) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        panel.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClick(ADSuyiBaseAdInfo.this);
                }
            }
        });
        return panel;
    }
}
