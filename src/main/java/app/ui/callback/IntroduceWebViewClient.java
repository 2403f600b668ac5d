/*
 * WebView client for the introduce page that checks outgoing resource requests for the keywords of
 * the current interaction. The first request URL that contains any keyword triggers a single
 * interact report carrying the ad's logId and the page's current URL. The activity's
 * keywordReported flag then stops further matching. Every request, matched or not, is finally
 * handled by the parent client.
 */
package app.ui.callback;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.api.AdApi;
import app.download.install.LinkWebViewClient;
import app.request.RequestParams;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntroduceWebViewClient extends LinkWebViewClient {


    public final SpeechVoiceIntroduceWebViewActivity activity;


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        // The flag lives on the activity, so one report covers the whole page rather than each
        // request.
        if (!activity.keywordReported) {
            // Keywords come from the interaction at interactIndex, and matching is a plain
            // substring search on the full request URL.
            List<String> keywords = activity.advertInteract.getInteracts().get(activity.interactIndex).getKeywords();
            for (String keyword : keywords) {
                if (str.contains(keyword)) {
                    // report the first request that matches a keyword, only once
                    activity.keywordReported = true;
                    SingleAdDetailResult adDetail = activity.adDetail;
                    // An empty logId is sent when the activity has no ad detail.
                    String logId = adDetail != null ? adDetail.logId : "";
                    // The url parameter is the page's current URL, not the matched request URL
                    // str.
                    String currentUrl = activity.getCurrentUrl();
                    Map<String, Object> params = new HashMap<>();
                    params.put("logId", logId);
                    params.put("url", currentUrl);
                    AdApi.AdApiHolder.instance.service.reportInteract(RequestParams.of(params))
                            .enqueue(new InteractReportCallback(activity));
                    break;
                }
            }
        }

        return super.shouldInterceptRequest(webView, str);
    }

    public IntroduceWebViewClient(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }
}
