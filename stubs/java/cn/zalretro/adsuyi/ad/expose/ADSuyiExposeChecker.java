// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): reports an ad view's exposure once
// the view is attached to a window and shown.
package cn.zalretro.adsuyi.ad.expose;

import android.view.View;
import android.view.ViewTreeObserver;

public class ADSuyiExposeChecker implements ViewTreeObserver.OnPreDrawListener {
    private ADSuyiExposeListener listener;
    private View view;

    public ADSuyiExposeChecker(ADSuyiExposeListener listener) {
        this.listener = listener;
    }

    public void startExposeCheck(View view) {
        releaseExposeCheck();
        this.view = view;
        if (view != null) {
            view.getViewTreeObserver().addOnPreDrawListener(this);
        }
    }

    public void releaseExposeCheck() {
        if (view != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            view = null;
        }
    }

    @Override
    public boolean onPreDraw() {
        if (view != null && view.isShown() && listener != null) {
            ADSuyiExposeListener exposed = listener;
            listener = null;
            releaseExposeCheck();
            exposed.onExpose();
        }
        return true;
    }
}
