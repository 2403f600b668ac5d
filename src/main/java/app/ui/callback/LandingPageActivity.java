package app.ui.callback;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.HashMap;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;
import app.download.install.LaunchUtils;
import app.voice.reading.BaseActivity2;
import voicesdk.util.VoiceUtils;

/**
 * Base for ad landing pages. Subclasses must bind closeButton and shoppingButton in initData,
 * because setupAdView uses them straight after it.
 */
public abstract class LandingPageActivity extends BaseActivity2 {

    public View closeButton;
    public TextView shoppingButton;

    public SingleAdDetailResult adResult;
    public String backgroundFile;

    public Handler handler = new Handler();
    public Runnable closeRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VoiceUtils.setTransparentStatusBar(this);
        setContentView(getLayoutId());

        adResult = getIntent().getParcelableExtra("data");
        backgroundFile = getIntent().getStringExtra("EXTRA_BACKGROUND_FILE");

        initData();
        setupAdView();
    }

    public abstract int getLayoutId();
    public abstract void initData();

    public void setupAdView() {
        // Without "data" or its goods, nothing is wired: no report, no button handlers and no
        // reading reward.
        if (adResult == null || adResult.advertGoods == null) return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "7");
        params.put("landing_type", 0);
        ReportApi.reportEventWithParams("landing_page_view", params);

        shoppingButton.setText(adResult.advertGoods.getBuyButton());

        // Delay is in seconds, so 5 is posted as 5000 ms. The reward is granted when the close
        // button appears, or at once if the delay is zero or negative.
        int closeShowTime = adResult.advertGoods.getPageCloseShowTime();
        if (closeShowTime > 0) {
            closeRunnable = () -> {
                closeButton.setVisibility(View.VISIBLE);
                LaunchUtils.grantReadingReward(adResult.logId, adResult.icpmOne);
            };
            closeButton.setVisibility(View.INVISIBLE);
            handler.postDelayed(closeRunnable, closeShowTime * 1000);
        } else {
            LaunchUtils.grantReadingReward(adResult.logId, adResult.icpmOne);
        }

        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("landing_back_click");
                ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
            }
        });

        shoppingButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("shopping_click");

                BaseAppInfo baseAppInfo = new BaseAppInfo();
                baseAppInfo.setAdId(adResult.adId);
                baseAppInfo.setLogId(adResult.logId);
                baseAppInfo.setTagId(adResult.tagId);
                baseAppInfo.setFromPage("3");
                VoiceUtils.reportAppInfo(baseAppInfo);

                LaunchUtils.launchShopping(LandingPageActivity.this,
                        adResult.logId,
                        adResult.advertGoods.getBuyUrlType(),
                        adResult.advertGoods.getBuyUrl(),
                        adResult.advertGoods.getPackageNames(),
                        adResult.advertGoods.getUnInstallTips());
            }
        });

        // A failure in this report must not stop page setup.
        try {
            VoiceUtils.reportEventWithTag(adResult.logId, adResult.tagId);
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * The back key is swallowed, so the close button is the only way out.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending close runnable so it cannot touch views or grant the reward after the
        // page is gone.
        if (closeRunnable != null) {
            handler.removeCallbacks(closeRunnable);
        }
    }
}
