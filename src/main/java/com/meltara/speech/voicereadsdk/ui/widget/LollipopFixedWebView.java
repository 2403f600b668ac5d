package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the SDK pages.
 */
public class LollipopFixedWebView extends WebView {

    /**
     * A holder of the page the web view belongs to.
     */
    public interface Callback {
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
