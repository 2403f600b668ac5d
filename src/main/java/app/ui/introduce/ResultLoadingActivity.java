/*
 * Supplies result-page data to its subclasses. initListeners either requests the page from AdApi
 * or, when it is already held, hands it straight to the onResultLoaded hook.
 */
package app.ui.introduce;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import java.util.HashMap;

import app.api.AdApi;
import app.ui.callback.BaseVoiceActivity;
import speech.login.OverPageResultCallback;
import app.request.RequestParams;

/**
 * 获取结果页 Activity
 * 提供 获取结果页相关数据功能
 */
public abstract class ResultLoadingActivity extends BaseVoiceActivity {
    // 屏蔽返回键
    @Override
    public void onBackPressed() {

    }
    @Override
    public void initListeners() {
        // overPage stays null until AdResultCallback stores a response, so a call made after that
        // reuses the stored page instead of requesting it again.
        if (overPage == null) {

            String logId = adDetail.logId;

            AdResultCallback callback = new AdResultCallback(this);
            AdApi adApi = AdApi.AdApiHolder.instance;
            HashMap<String, Object> map = new HashMap<>();
            map.put("logId", logId);
            map.put("fromPage", 3);
            adApi.service.getAdPageInfo(RequestParams.of(map)).enqueue(new OverPageResultCallback(callback)); //设置回调
        } else {
            onResultLoaded(overPage);
        }
    }

    /**
     * Empty by default. Subclasses override it to react to the page, which arrives either from the
     * network callback or directly from initListeners.
     */
    public void onResultLoaded(OverPageResult result) {
    }
}
