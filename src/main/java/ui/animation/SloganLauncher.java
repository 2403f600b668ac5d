package ui.animation;

import android.app.Activity;
import android.content.Intent;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceSloganReadActivity;

import app.step.StepAdapter;
import app.step.Step;
import app.ui.callback.BaseVoiceActivity;

/**
 * The last step of an intro page: the ad's slogan is read next, on the slogan page, which gets
 * what this page already loaded.
 */
public class SloganLauncher extends StepAdapter {

    public final Activity activity;
    public final BaseVoiceActivity page;
    public final SingleAdDetailResult adDetail;

    public SloganLauncher(Activity activity, BaseVoiceActivity page, SingleAdDetailResult adDetail) {
        this.activity = activity;
        this.page = page;
        this.adDetail = adDetail;
    }

    @Override
    public void start(Step.StepCallback callback) {
        launch(activity, adDetail, page.overPage, page.pageConfig, page.retryInstall, page.getPageCount() + 1);
        activity.finish();
    }

    public static void launch(Activity activity, SingleAdDetailResult adDetail, OverPageResult overPage,
                              PageConfig pageConfig, RetryInstallResult retryInstall, int pageCount) {
        Intent intent = new Intent(activity, SpeechVoiceSloganReadActivity.class);
        intent.putExtra("data", adDetail);
        intent.putExtra("EXTRA_OVER_PAGE", overPage);
        intent.putExtra("EXTRA_PAGE_CONFIG", pageConfig);
        intent.putExtra("EXTRA_RETRY_INSTALL", retryInstall);
        intent.putExtra("EXTRA_PAGE_COUNT", pageCount);
        activity.startActivity(intent);
    }
}
