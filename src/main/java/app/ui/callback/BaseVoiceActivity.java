/*
 * Base screen for a voice ad page. onCreate reads the ad detail and three optional extras from the
 * launching Intent, sets the subclass layout, then runs the subclass hooks in a fixed order:
 * initPresenter, initData, initViews, initListeners, onPostInit. Page config and retry-install
 * data that were not passed in are requested asynchronously, and their callbacks write back into
 * the public fields here. The retry-install tip is shown either at once from the extra or later
 * from RetryInstallCallback, and the page-count extra decides whether it appears. The presenter is
 * paused, resumed and cancelled along with the activity lifecycle.
 */
package app.ui.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.api.AdApi;
import app.request.RequestParams;
import app.step.StepChain;
import app.voice.reading.BaseActivity2;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import voicesdk.util.VoiceUtils;

public abstract class BaseVoiceActivity extends BaseActivity2 implements VoiceAdPage {

    /**
     * Created in onCreate before any subclass hook runs; its state.pageConfig is filled either
     * from the extra or by PageConfigCallback.
     */
    public StepChain presenter;

    /**
     * Read from the required "data" extra; onCreate reads its fields straight away, so every
     * launching Intent must carry it.
     */
    public SingleAdDetailResult adDetail;

    public OverPageResult overPage;


    /**
     * Null when the Intent has no EXTRA_PAGE_CONFIG; PageConfigCallback then sets it when the
     * request returns.
     */
    public PageConfig pageConfig;


    /**
     * Null until the Intent supplies it or RetryInstallCallback stores the fetched result.
     */
    public RetryInstallResult retryInstall;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDetail = getIntent().getParcelableExtra("data");
        overPage = getIntent().getParcelableExtra("EXTRA_OVER_PAGE");
        pageConfig = getIntent().getParcelableExtra("EXTRA_PAGE_CONFIG");
        retryInstall = getIntent().getParcelableExtra("EXTRA_RETRY_INSTALL");

        // The layout is set before the init hooks run and before any retry-install tip is attached
        // to the content root.
        setContentView(getLayoutId());
        // onAdShow is fired here only for ads that are not forced to read the first slogan; for
        // forced ads this class never calls it.
        if (!adDetail.readFirstSloganForce) {
            VoiceUtils.stopAutoSize(this);
            // 如果广告不是强制阅读一句话的
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdShow();
            }
        }

        // The presenter must exist before the page-config branch, because the else branch writes
        // into its state.
        presenter = new StepChain();
        if (this.pageConfig == null) {
            // The response may arrive after the init hooks below have run, so those hooks can see
            // a null pageConfig.
            AdApi.AdApiHolder.instance.service.pageConfig(RequestParams.of(null)).enqueue(new PageConfigCallback(this));
        } else {
            presenter.state.pageConfig = this.pageConfig;
        }

        initPresenter();
        initData();
        initViews();
        initListeners();
        onPostInit();

        // The request is made only after onPostInit; when the extra is present, the tip is shown
        // synchronously instead.
        if (retryInstall == null) {
            AdApi.AdApiHolder.instance.service
                    .retryInstall(RequestParams.of(null))
                    .enqueue(
                            new RetryInstallCallback(this)
                    );
        } else {
            showRetryInstall(retryInstall);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // 录音权限申请
            VoiceUtils.reportVoiceAuth(
                    VoiceUtils.hasPermission("android.permission.RECORD_AUDIO"));
            // The permissions.length check matters because the arrays can be empty when the
            // permission request is interrupted, and permissions[0] would then fail.
            if (!VoiceUtils.hasPermission("android.permission.RECORD_AUDIO")
                    && permissions.length > 0
                    && !ActivityCompat.shouldShowRequestPermissionRationale(
                    BaseVoiceActivity.this, permissions[0])) {
                // 如果不再提示按钮并且不授予，打开应用设置页面去授权
                VoiceUtils.openPermissionSettings(BaseVoiceActivity.this);
            }
        }
    }

    public abstract int getLayoutId();

    /**
     * Returns 0 when the extra is missing, and showRetryInstall then returns early in every
     * branch.
     */
    public int getPageCount() {
        return getIntent().getIntExtra("EXTRA_PAGE_COUNT", 0);
    }

    public abstract void initPresenter();

    public abstract void initData();

    public abstract void initViews();

    public abstract void initListeners();

    /**
     * Optional last hook. It runs after initListeners and before the retry-install request and is
     * empty by default.
     */
    public void onPostInit() {
    }

    public void showRetryInstall(RetryInstallResult retryInstall) {
        // 可重试安装提示
        if (!TextUtils.isEmpty(retryInstall.getPackageName())) {
            View root = findViewById(android.R.id.content);
            // Example: with readFirst 1 and page count 2, the method returns early. With readFirst
            // 0, promptTiming 2 and page count 2, the tip is shown. The same case with page count
            // 1 returns early.
            if (adDetail.readFirst == 1) {
                // 读前：只在第一个页面显示
                if (getPageCount() != 1) {
                    return;
                }
            } else {
                // 读后且提示时机为 1：只在第一个页面显示
                if (retryInstall.getPromptTiming() == 1) {
                    if (getPageCount() != 1) {
                        return;
                    }
                } else {
                    // 读后的其他提示时机：从第二个页面开始显示
                    if (getPageCount() <= 1) {
                        return;
                    }
                }
            }

            VoiceUtils.showRetryInstallTip(this, retryInstall, root);
        }
    }

    /**
     * Lifecycle events are forwarded to the presenter: cancel on destroy, and pause and resume
     * mirroring onPause and onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
    }
}
