/*
 * Shows a downloaded comic chapter for reading: initViews parses the chapter from a JSON intent
 * extra, loads its pages into a ReadAdapter on a scalable recycler list, and restores brightness,
 * night mode and mask settings from SharedPreferences. The page label and page slider follow
 * whatever page updateCurrentContent is handed. Top and bottom control bars, plus slide-up
 * brightness and page panels, are shown and hidden by animating translation and alpha. Boolean
 * fields record which of them is showing, so repeated show or hide calls do nothing. Releasing the
 * page slider scrolls to the chapter's start position in chapterPositions plus the slider's
 * offset.
 */
package com.calsavan.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.calsavan.comic.mvvm.model.bean.ChapterDetails;
import com.calsavan.comic.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.calsavan.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.meltara.speech.voicereadsdk.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.binding.ComicReadBinding;
import app.comic.reader.ui.download.adapter.read.ReadAdapter;
import app.comic.reader.ui.download.listener.ComicReadEventListener;
import app.comic.callback.BrightnessSeekBarListener;
import app.comic.callback.DownloadScrollListener;
import app.ads.DialogHelper;
import app.ads.StringUtils;
import app.base.core.ui.BaseActivity2;
import app.base.BaseMessageAdapter;
import app.base.core.util.AnalyticsHelper;
import app.base.core.util.ActivityNavigator;
import tracking.ClickTracker;
import app.util.text.builder.TextHelper;

import unnamed.DownloadReadSettingsClickListener;

/**
 * 下载章节阅读
 */
public final class DownloadComicReadActivity extends BaseActivity2 {

    /**
     * Created in initViews. The slider release handler uses it to scroll, and checks it for null
     * because it is unset before initViews runs.
     */
    public LinearLayoutManager layoutManager;
    public int chapterIndex;
    /**
     * Maps a chapter id to the adapter position of that chapter's first page. initViews stores
     * only the first item's id, at 0. When the slider is released, a current page whose id is not
     * in this map causes no scroll.
     */
    public Map<String, Integer> chapterPositions = new LinkedHashMap<>();
    /**
     * Starts empty and is replaced by updateCurrentContent whenever the current page's id differs
     * from it, compared case-sensitively.
     */
    public String lastChapterId = "";
    /**
     * Read from the "night" preference in initViews; updateNightMode turns it into the icon and
     * overlay alpha.
     */
    public boolean nightMode;
    /**
     * Set when the panel bound as contentLayout slides in and cleared when it slides out, so each
     * animation runs only on a real state change.
     */
    public boolean brightnessPanelShown;
    /**
     * The page at the last position passed to updateCurrentContent. It is null before the first
     * call, or when the adapter is missing, and the slider handlers then skip their work.
     */
    public ChapterDetails.Content currentContent;
    public ReadAdapter adapter;
    /**
     * Taken from the boolean "fade" extra. The same pair of transition animations is applied both
     * when opening and when finishing.
     */
    public boolean fadeTransition;
    /**
     * 0 leaves the system brightness in effect; 1 applies the stored brightness to this window.
     * Read from the "brightnessMode" preference.
     */
    public int brightnessMode;
    /**
     * Stored brightness on the 0–255 scale that the seek bar bound as progressBar also uses.
     */
    public int brightness;
    /**
     * Same role as brightnessPanelShown, for the panel bound as bottomBar.
     */
    public boolean progressPanelShown;
    /**
     * Parsed from the "DATA" extra. The panel and mask clicks return early while it or its content
     * list is null.
     */
    public DownloadComicBean downloadBean;
    /**
     * Zero-based page within the chapter, last reported by the page slider. It is added to the
     * chapter's start position when the slider is released.
     */
    public int pageOffset;

    public final ComicReadBinding binding() {
        return (ComicReadBinding) getBinding();
    }

    /**
     * Reverses the brightness panel's slide-in from onClick: it moves back to translation 0 and
     * fades to alpha 0. It does nothing if the panel is not showing.
     */
    public static final void hideBrightnessPanel(DownloadComicReadActivity activity) {
        if (activity.brightnessPanelShown) {
            activity.binding().contentLayout.animate().translationY(0.0F).alpha(0.0F).start();
            activity.brightnessPanelShown = false;
        }
    }

    /**
     * Gives static callers the same binding that the instance accessor returns.
     */
    public static final ComicReadBinding bindingOf(DownloadComicReadActivity activity) {
        return activity.binding();
    }

    /**
     * Reverses the page panel's slide-in in the same way, guarded by progressPanelShown.
     */
    public static final void hideProgressPanel(DownloadComicReadActivity activity) {
        if (activity.progressPanelShown) {
            activity.binding().bottomBar.animate().translationY(0.0F).alpha(0.0F).start();
            activity.progressPanelShown = false;
        }
    }

    // 切换到指定位置的章节页，并刷新页码进度
    public static final void updateCurrentContent(DownloadComicReadActivity activity, int position, boolean fromUser) {
        // With no adapter or no data, currentContent becomes null and the labels and slider keep
        // their old values.
        BaseMessageAdapter readAdapter = activity.adapter;
        List list;
        ChapterDetails.Content content;
        if (readAdapter != null && (list = readAdapter.getData()) != null) {
            content = (ChapterDetails.Content) list.get(position);
        } else {
            content = null;
        }
        activity.currentContent = content;
        if (content != null) {
            // Position is zero-based, so page position 4 of 20 shows as "5/20".
            String text = String.valueOf(content.getPosition() + 1) + "/" + content.getCount();
            activity.binding().totalText.setText(text);
            // The slider covers positions 0 to count−1. For 20 pages its maximum is 19, and it is
            // set to the page's own position.
            activity.binding().brightnessBar.setMax(content.getCount() - 1);
            activity.binding().brightnessBar.setProgress(content.getPosition());
            if (!StringsKt.equals(activity.lastChapterId, content.getId(), false)) {
                activity.lastChapterId = content.getId();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The pending transition is overridden after super.finish() so the closing animation
        // replaces the default one.
        if (fadeTransition) overridePendingTransition(2130771980, 2130771981);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle data = intent.getExtras();
        // Reading the extra before super.onCreate lets the opening transition be overridden before
        // the base class sets up the screen.
        if (data != null) fadeTransition = data.getBoolean("fade");
        if (fadeTransition) overridePendingTransition(2130771980, 2130771981);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        switch (v.getId()) {
            case R.id.dl_read_brightness_row -> {
                DownloadComicBean bean = this.downloadBean;
                // Without downloaded pages there is nothing to adjust, so the panel stays closed.
                if ((bean != null ? bean.getContent() : null) == null) return;
                // The control bars are hidden first so the panel slides up over a bare page.
                hideControls();
                if (brightnessPanelShown) return;
                brightnessPanelShown = true;
                ViewPropertyAnimator anim = binding().contentLayout.animate();
                Intrinsics.checkNotNullExpressionValue(binding().contentLayout, "binding.clBrightness");
                // Sliding up by the panel's own height brings it fully into view;
                // hideBrightnessPanel moves it back to 0.
                anim.translationY(-(float) binding().contentLayout.getHeight()).alpha(1.0F).start();
            }
            case R.id.dl_read_mask -> {
                ImageView maskImage = binding().maskImage;
                Intrinsics.checkNotNullExpressionValue(maskImage, "binding.ivMask");
                maskImage.setVisibility(View.GONE);

                Context context = getActivity();
                // The preference file name and the key are the same string. initViews checks this
                // flag to keep the mask hidden on later launches.
                String key = DownloadComicReadActivity.class.getName() + "mask";
                SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
                editor.putBoolean(key, true);
                // apply() writes asynchronously, so the click does not wait on disk.
                editor.apply();
                DownloadComicBean bean = this.downloadBean;
                if ((bean != null ? bean.getContent() : null) == null) return;
                hideControls();
            }
            case R.id.dl_read_tip_row -> {
                Activity act = getActivity();
                String str = getString(R.string.read_tip_download);
                // A null string resource falls back to an empty message, and the dialog is still
                // shown.
                DialogHelper.show(act, str != null ? StringUtils.orDefault(str, "") : "");
            }
            case R.id.dl_read_back -> finish();
            case R.id.dl_read_tip_icon -> {
                Activity act = getActivity();
                String str = getString(R.string.read_tip_settings);
                DialogHelper.show(act, str != null ? StringUtils.orDefault(str, "") : "");
            }
            case R.id.dl_read_notice_icon -> {
                Activity act = getActivity();
                String str = getString(R.string.read_tip_share);
                DialogHelper.show(act, str != null ? StringUtils.orDefault(str, "") : "");
            }
            case R.id.dl_read_progress_row -> {
                DownloadComicBean bean = this.downloadBean;
                if ((bean != null ? bean.getContent() : null) == null) return;
                hideControls();
                // A second tap while the panel is showing only hides the controls and does not
                // restart the slide.
                if (progressPanelShown) return;
                progressPanelShown = true;
                ViewPropertyAnimator anim = binding().bottomBar.animate();
                Intrinsics.checkNotNullExpressionValue(binding().bottomBar, "binding.llProgress");
                anim.translationY(-(float) binding().bottomBar.getHeight()).alpha(1.0F).start();
            }
            case 2131296730 -> {
                // Opens the details screen with an "id" entry explicitly set to null.
                Bundle data = new Bundle();
                data.putString("id", null);
                ActivityNavigator.navigate(ComicDetailsActivity.class, data);
            }
            default -> {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        Activity act = getActivity();
        FrameLayout topFl = binding().topBar;
        // Looks up the platform's "status_bar_height" dimen so the top bar can be padded below the
        // status bar.
        int statusBarHeightId = TextHelper.getIdentifier(topFl, "binding.topFl", act, "context", topFl, "view",
                act, "context", "status_bar_height", "dimen", "android");
        // A positive id gives the height in pixels; otherwise -1 is passed as the top padding.
        int height = statusBarHeightId > 0 ? act.getResources().getDimensionPixelSize(statusBarHeightId) : -1;
        topFl.setPadding(0, height, 0, 0);
        // The first-use mask shows until it has been dismissed once (the flag its click stores).
        String maskKey = DownloadComicReadActivity.class.getName() + "mask";
        // A stored flag keeps the mask hidden. Otherwise it stays as inflated until it is clicked.
        if (act.getSharedPreferences(maskKey, 0).getBoolean(maskKey, false)) binding().maskImage.setVisibility(View.GONE);
        setBrightnessPanel(true);
        // 初始化 ActivityNavigator
        ActivityNavigator.attach(this);
        String data = getIntent().getStringExtra("DATA");
        // The TypeToken supplies the generic target type for the JSON conversion of the "DATA"
        // extra.
        downloadBean = AnalyticsHelper.fromJson(data, new TypeToken<DownloadComicBean>() {});
        TextView topTvName = binding().pageText;
        Intrinsics.checkNotNullExpressionValue(topTvName, "binding.topTvName");
        topTvName.setText(downloadBean != null ? downloadBean.getTitle() : null);
        adapter = new ReadAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        ComicReadRecyclerView crrv = binding().readerList;
        Intrinsics.checkNotNullExpressionValue(crrv, "binding.crrv");
        crrv.setLayoutManager(layoutManager);
        ComicReadRecyclerView crrv2 = binding().readerList;
        Intrinsics.checkNotNullExpressionValue(crrv2, "binding.crrv");
        crrv2.setAdapter(adapter);
        binding().readerList.setEnableScale(true);
        // The event listener and scroll listener receive this activity, so they can call back into
        // its static helpers and fields.
        binding().readerList.setOnEventListener(new ComicReadEventListener(this));
        binding().readerList.addOnScrollListener(new DownloadScrollListener(this));
        binding().springLayout.setRefreshEnabled(true);
        binding().springLayout.setLoadMoreEnabled(true);
        DownloadComicBean bean = this.downloadBean;
        if (bean != null) {List<ChapterDetails.Content> content = bean.getContent();
            if (content != null) {
                BaseMessageAdapter baseMessageAdapter = adapter;
                if (baseMessageAdapter != null) {
                    // The adapter's data is the list that updateCurrentContent indexes by
                    // position.
                    baseMessageAdapter.setData(content);
                }
                // The one chapter starts at adapter position 0, where the page slider counts from.
                if (!content.isEmpty()) chapterPositions.put(content.get(0).getId(), 0);
            }
        }

        // 亮度模式
        brightnessMode = getActivity().getSharedPreferences("brightnessMode", 0).getInt("brightnessMode", 0);
        updateBrightnessModeIcon();
        binding().brightnessModeImage.setOnClickListener(new DownloadReadSettingsClickListener(0, this));

        brightness = getActivity().getSharedPreferences("brightness", 0).getInt("brightness", 0);
        // Only manual mode touches the window. For example, stored brightness 128 gives
        // screenBrightness 128/255 ≈ 0.50.
        if (brightnessMode == 1) {
            Window window = getActivity().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.screenBrightness = brightness / 255.0F;
            window.setAttributes(attributes);
        }
        SeekBar progressBar = binding().progressBar;
        // The brightness slider uses the same 0–255 range as the stored value, so its progress can
        // be set directly.
        progressBar.setMax(255);
        progressBar.setProgress(brightness);
        progressBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));

        nightMode = getActivity().getSharedPreferences("night", 0).getBoolean("night", false);
        // Applies the stored night mode once before the toggle listener can change it.
        updateNightMode();
        binding().nextImage.setOnClickListener(new DownloadReadSettingsClickListener(1, this));

    }

    public final void updateBrightnessModeIcon() {
        // Any mode other than 0 shows the manual icon.
        if (this.brightnessMode == 0) {
            binding().brightnessModeImage.setImageResource(R.mipmap.ic_read_brightness_system);
        } else {
            binding().brightnessModeImage.setImageResource(R.mipmap.ic_read_brightness_manual);
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_download_comic_read, null, false);
        // Each lookup records its id here before searching. A null result breaks out of the
        // labeled block, so the exception names the first view that is missing.
        int missingId;
        missing:
        {
            missingId = R.id.dl_read_bottom_bar;
            LinearLayout bottomLl = (LinearLayout) root.findViewById(missingId);
            if (bottomLl == null) break missing;
            missingId = R.id.dl_read_brightness_row;
            LinearLayout brightnessRow = (LinearLayout) root.findViewById(missingId);
            if (brightnessRow == null) break missing;
            missingId = R.id.dl_read_middle_row;
            LinearLayout middleRow = (LinearLayout) root.findViewById(missingId);
            if (middleRow == null) break missing;
            missingId = R.id.dl_read_tip_row;
            LinearLayout tipRow = (LinearLayout) root.findViewById(missingId);
            if (tipRow == null) break missing;
            missingId = R.id.dl_read_progress_row;
            LinearLayout progressRow = (LinearLayout) root.findViewById(missingId);
            if (progressRow == null) break missing;
            missingId = R.id.dl_read_brightness_panel;
            ConstraintLayout clBrightness = (ConstraintLayout) root.findViewById(missingId);
            if (clBrightness == null) break missing;
            missingId = R.id.dl_read_pages;
            ComicReadRecyclerView crrv = (ComicReadRecyclerView) root.findViewById(missingId);
            if (crrv == null) break missing;
            missingId = R.id.dl_read_first_icon;
            ImageView firstIcon = (ImageView) root.findViewById(missingId);
            if (firstIcon == null) break missing;
            missingId = R.id.dl_read_second_icon;
            ImageView secondIcon = (ImageView) root.findViewById(missingId);
            if (secondIcon == null) break missing;
            missingId = R.id.dl_read_third_icon;
            ImageView thirdIcon = (ImageView) root.findViewById(missingId);
            if (thirdIcon == null) break missing;
            missingId = R.id.dl_read_fourth_icon;
            ImageView fourthIcon = (ImageView) root.findViewById(missingId);
            if (fourthIcon == null) break missing;
            missingId = R.id.dl_read_tip_icon;
            ImageView tipIcon = (ImageView) root.findViewById(missingId);
            if (tipIcon == null) break missing;
            missingId = R.id.dl_read_notice_icon;
            ImageView noticeIcon = (ImageView) root.findViewById(missingId);
            if (noticeIcon == null) break missing;
            missingId = R.id.dl_read_mask;
            ImageView ivMask = (ImageView) root.findViewById(missingId);
            if (ivMask == null) break missing;
            missingId = R.id.dl_read_progress_panel;
            FrameLayout llProgress = (FrameLayout) root.findViewById(missingId);
            if (llProgress == null) break missing;
            missingId = R.id.dl_read_page_bar;
            SeekBar sbBrightness = (SeekBar) root.findViewById(missingId);
            if (sbBrightness == null) break missing;
            missingId = R.id.dl_read_brightness_bar;
            SeekBar sbProgress = (SeekBar) root.findViewById(missingId);
            if (sbProgress == null) break missing;
            missingId = R.id.spring_layout;
            SpringLayout springLayout = (SpringLayout) root.findViewById(missingId);
            if (springLayout == null) break missing;
            missingId = R.id.dl_read_top_bar;
            FrameLayout topFl = (FrameLayout) root.findViewById(missingId);
            if (topFl == null) break missing;
            missingId = R.id.dl_read_back;
            ImageView topBack = (ImageView) root.findViewById(missingId);
            if (topBack == null) break missing;
            missingId = R.id.dl_read_title;
            TextView topTvName = (TextView) root.findViewById(missingId);
            if (topTvName == null) break missing;
            missingId = R.id.tv_progress;
            TextView tvProgress = (TextView) root.findViewById(missingId);
            if (tvProgress == null) break missing;
            missingId = R.id.dl_read_first_line;
            View firstLine = root.findViewById(missingId);
            if (firstLine == null) break missing;
            missingId = R.id.dl_read_second_line;
            View secondLine = root.findViewById(missingId);
            if (secondLine == null) break missing;
            // Reached only when every lookup succeeded. The root view is cast to FrameLayout, so
            // the layout's root must be one.
            ComicReadBinding inflate = new ComicReadBinding((FrameLayout) root,
                    bottomLl, brightnessRow, middleRow, tipRow,
                    progressRow, clBrightness, crrv, firstIcon, secondIcon,
                    thirdIcon, fourthIcon, tipIcon, noticeIcon, ivMask,
                    llProgress, sbBrightness, sbProgress, springLayout, topFl,
                    topBack, topTvName, tvProgress, firstLine, secondLine);
            Intrinsics.checkNotNullExpressionValue(inflate, "ActivityDownloadComicRea…g.inflate(layoutInflater)");
            return inflate;
        }
        // The resource name, not the numeric id, goes into the message to identify the view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindEvents() {
        binding().menuImage.setOnClickListener(this);
        binding().backImage.setOnClickListener(this);
        binding().fifthRow.setOnClickListener(this);
        binding().settingsImage.setOnClickListener(this);
        binding().shareImage.setOnClickListener(this);
        binding().secondRow.setOnClickListener(this);
        // The seek bar bound as brightnessBar acts as the page slider, whose range
        // updateCurrentContent sets to the chapter's pages.
        binding().brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // fromUser is not checked. Programmatic setProgress calls from
                // updateCurrentContent also update pageOffset and the label.
                pageOffset = progress;
                if (currentContent != null) {
                    StringBuilder append = new StringBuilder().append(String.valueOf(progress + 1)).append("/");
                    ChapterDetails.Content content = currentContent;
                    // Progress 2 in a 10-page chapter shows "3/10", matching the label format that
                    // updateCurrentContent uses.
                    String text = append.append(content != null ? Integer.valueOf(content.getCount()) : null).toString();
                    TextView tvProgress = binding().totalText;
                    Intrinsics.checkNotNullExpressionValue(tvProgress, "binding.tvProgress");
                    tvProgress.setText(text);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Scrolling waits for release, so dragging only updates the label.
                ClickTracker.track(seekBar);
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (currentContent != null) {
                    Integer integer = chapterPositions.get(currentContent.getId());
                    if (integer != null) {
                        if (layoutManager != null) {
                            // The chapter's start position plus the offset gives the adapter
                            // position. For a start of 0 and offset 7, it scrolls to position 7.
                            layoutManager.scrollToPosition(integer + pageOffset);
                        }
                    }
                }

            }
        });
        binding().divider.setOnClickListener(this);
    }

    // 隐藏控制栏
    public final void hideControls() {
        // controlsVisible starts true, so the first call animates. Later calls do nothing until
        // showControls runs.
        if (controlsVisible) {
            ViewPropertyAnimator anim = binding().topBar.animate();
            Intrinsics.checkNotNullExpressionValue(binding().topBar, "binding.topFl");
            // The top bar moves up and the bottom row moves down, each by its own height, leaving
            // the screen while fading out.
            anim.translationY(-(float) binding().topBar.getHeight()).alpha(0.0F).start();
            ViewPropertyAnimator anim2 = binding().firstRow.animate();
            Intrinsics.checkNotNullExpressionValue(binding().firstRow, "binding.bottomLl");
            anim2.translationY((float) binding().firstRow.getHeight()).alpha(0.0F).start();
            // The fullscreen flag hides the status bar together with the controls; showControls
            // clears it again.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            controlsVisible = false;
        }
    }

    // 显示控制栏: undoes hideControls.
    public final void showControls() {
        if (!controlsVisible) {
            // Returns both bars to translation 0 and full opacity, the positions they had before
            // hideControls.
            binding().topBar.animate().translationY(0.0F).alpha(1.0F).start();
            binding().firstRow.animate().translationY(0.0F).alpha(1.0F).start();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            controlsVisible = true;
        }
    }

    /**
     * Shared flag for hideControls and showControls, so each one only acts when the state actually
     * changes.
     */
    public boolean controlsVisible = true;
    public final void updateNightMode() {
        if (nightMode) {
            binding().nextImage.setImageResource(R.mipmap.ic_read_night_on);
            // Night mode fades in the view bound as chapterIndex and swaps the toggle icon; day
            // mode fades that view out.
            binding().chapterIndex.animate().alpha(1.0F).start();
        } else {
            binding().nextImage.setImageResource(R.mipmap.ic_read_night_off);
            binding().chapterIndex.animate().alpha(0.0F).start();
        }
    }
}
