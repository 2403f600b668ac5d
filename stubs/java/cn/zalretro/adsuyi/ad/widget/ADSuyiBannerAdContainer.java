// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): the view a banner ad lives in;
// a platform's banner loads in onRefresh and hands its content to refreshView.
package cn.zalretro.adsuyi.ad.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zalretro.adsuyi.ad.entity.ADSuyiAdSize;
import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;

public abstract class ADSuyiBannerAdContainer extends RelativeLayout {
    private ADSuyiExposeChecker exposeChecker;

    public ADSuyiBannerAdContainer(Context context, long loadTimeout, ADSuyiAdSize adSize) {
        super(context);
    }

    public abstract void onRefresh();

    public void refreshView(View contentView, View closeView, ADSuyiExposeChecker exposeChecker) {
        if (this.exposeChecker != null) {
            this.exposeChecker.releaseExposeCheck();
        }
        this.exposeChecker = exposeChecker;
        exposeChecker.startExposeCheck(contentView);
    }

    public void release() {
        if (exposeChecker != null) {
            exposeChecker.releaseExposeCheck();
            exposeChecker = null;
        }
    }
}
