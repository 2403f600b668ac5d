package com.calsavan.comic.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.model.bean.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.JsBridge;
import app.ads.LoginGuard;
import app.base.core.util.ActivityNavigator;
import app.state.AppState;

/** A web page's script opens the app's screens through the bridge the page carries; the mine tab's feedback
 *  and customer-service pages load the addresses of their settings. */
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

    @Test
    public void feedbackLoadsTheAddressOfItsSettingAndItsBackImageClosesIt() throws Exception {
        TestHosts.signInNewUser("15300000002");
        String url = TestHosts.pointAtStandIn() + "feedback.html";
        System.setProperty("feedback.url", url);
        try {
            ActivityNavigator.activityStack.clear();
            MainActivity main = MineTabTest.openMine();
            main.findViewById(R.id.clFeedback).performClick();

            FeedbackActivity page = (FeedbackActivity) TestHosts.nextStarted(main);
            assertEquals("意见反馈", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            page.findViewById(R.id.iv_back).performClick();
            assertTrue(page.isFinishing());
        } finally {
            System.clearProperty("feedback.url");
            LoginGuard.logout();
        }
    }

    @Test
    public void serviceShowsTheConfigContactsAndItsChatLoadsTheAddressOfItsSetting() throws Exception {
        TestHosts.signInNewUser("15300000003");
        String url = TestHosts.pointAtStandIn() + "chat.html";
        System.setProperty("service.chat.url", url);
        Config saved = AppState.config;
        AppState.config = new Config(0, "123456789", "help-desk");
        try {
            ActivityNavigator.activityStack.clear();
            MainActivity main = MineTabTest.openMine();
            main.findViewById(R.id.clService).performClick();

            ServiceActivity page = (ServiceActivity) TestHosts.nextStarted(main);
            assertEquals("QQ: 123456789", ((TextView) page.findViewById(R.id.tv_service_qq)).getText().toString());
            assertEquals("WeChat: help-desk", ((TextView) page.findViewById(R.id.tv_service_wechat)).getText().toString());
            page.findViewById(R.id.tv_service_chat).performClick();

            ServiceChatActivity chat = (ServiceChatActivity) TestHosts.nextStarted(page);
            WebView web = (WebView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        } finally {
            System.clearProperty("service.chat.url");
            AppState.config = saved;
            LoginGuard.logout();
        }
    }
}
