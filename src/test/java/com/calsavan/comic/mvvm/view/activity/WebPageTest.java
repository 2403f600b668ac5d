package com.calsavan.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.calsavan.comic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.JsBridge;

/** A web page's script opens the app's screens through the bridge the page carries. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void thePageOpensAChapterInTheReader() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "活动").putExtra("url", "https://api.app.example/event.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);

        ((JsBridge) shadowOf(web).getJavascriptInterface("android")).skipActivity(2, "7", "70");

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ComicReadActivityV2.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("comicId"));
        assertEquals("70", next.getStringExtra("chapterId"));
    }
}
