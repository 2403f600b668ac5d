// Stand-in for the iBookStar novel-store SDK's web view (com.iBookStar.views.YmWebView).
package com.iBookStar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * The novel store page. The SDK loads its own store site; this stand-in shows a local page with
 * the store's name instead (no network).
 */
public class YmWebView extends WebView {

    private boolean swiperTouchDisabled;

    public YmWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps a surrounding pull-to-refresh from taking this view's vertical drags. */
    public void disableSwiperTouch() {
        swiperTouchDisabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swiperTouchDisabled && event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    public void openBookStore() {
        loadDataWithBaseURL(null, "<html><body><h3>小说书城</h3></body></html>", "text/html", "utf-8", null);
    }
}
