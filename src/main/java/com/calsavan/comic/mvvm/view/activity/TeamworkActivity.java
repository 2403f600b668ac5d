/*
 * Shows a static panel screen that finishes when its close image is tapped. initData offsets the
 * frame by the status bar height and, on Android M and later, lays content behind a status bar
 * with dark icons. inflateBinding assembles a PanelBinding from twelve looked-up views, one of
 * them an included layout bound as ImageTitleBinding. initListeners closes the screen on that
 * include's image and fills its title from a string resource.
 */
package com.calsavan.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

import kotlin.jvm.internal.Intrinsics;

import app.framework.ui.base.BaseActivity2;

import app.ui.binding.ImageTitleBinding;
import app.ui.binding.PanelBinding;
import app.ads.StringUtils;
import tracking.ClickTracker;

public final class TeamworkActivity extends BaseActivity2 {
    @Override
    public void initData() {
        Activity activity = getActivity();
        FrameLayout fl = ((PanelBinding) getBinding()).panelFrame;
        Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
        Intrinsics.checkNotNullParameter(fl, "view");
        Intrinsics.checkNotNullParameter(activity, "context");
        Resources resources = activity.getResources();
        String barName = "status_bar_height";
        String type = "dimen";
        String barPackage = "android";
        // A lookup result of 0 leaves -1 as the top padding; otherwise the status bar height in
        // pixels, for example 72, becomes the top padding so the frame starts below the bar.
        int i = resources.getIdentifier(barName, type, barPackage);
        fl.setPadding(0, i > 0 ? activity.getResources().getDimensionPixelSize(i) : -1, 0, 0);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Below API 23 the light status bar flag does not exist, so no system UI flags are set
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intrinsics.checkNotNullExpressionValue(activity.getWindow(), "activity.window");
            View decor = activity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decor, "decor");
            // LAYOUT_FULLSCREEN draws the window under the status bar, which the padding above
            // offsets, and LIGHT_STATUS_BAR gives the bar dark icons.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent and not attached; the root is cast to ConstraintLayout when
        // the binding is built.
        View root = getLayoutInflater().inflate(2131492937, null, false);
        // the id that is checked last is the one reported when a view is missing
        int missingId = 2131296418;
        View firstBlock = root.findViewById(2131296418);
        if (firstBlock != null) {
            missingId = 2131296440;
            View secondBlock = root.findViewById(2131296440);
            if (secondBlock != null) {
                missingId = 2131296443;
                View thirdBlock = root.findViewById(2131296443);
                if (thirdBlock != null) {
                    missingId = 2131296448;
                    View fourthBlock = root.findViewById(2131296448);
                    if (fourthBlock != null) {
                        missingId = R.id.fl;
                        FrameLayout frame = (FrameLayout) root.findViewById(R.id.fl);
                        if (frame != null) {
                            missingId = 2131296692;
                            View includeView = root.findViewById(2131296692);
                            if (includeView != null) {
                                // The included layout is bound on its own, so its image and title
                                // are reached through panelContent.
                                ImageTitleBinding panelContent = ImageTitleBinding.bind(includeView);
                                missingId = 2131296701;
                                ImageView firstImage = (ImageView) root.findViewById(2131296701);
                                if (firstImage != null) {
                                    missingId = 2131296718;
                                    ImageView secondImage = (ImageView) root.findViewById(2131296718);
                                    if (secondImage != null) {
                                        missingId = 2131296772;
                                        ImageView thirdImage = (ImageView) root.findViewById(2131296772);
                                        if (thirdImage != null) {
                                            missingId = 2131297691;
                                            TextView firstText = (TextView) root.findViewById(2131297691);
                                            if (firstText != null) {
                                                missingId = R.id.tv_channel;
                                                TextView channelText = (TextView) root.findViewById(R.id.tv_channel);
                                                if (channelText != null) {
                                                    missingId = 2131297794;
                                                    TextView lastText = (TextView) root.findViewById(2131297794);
                                                    if (lastText != null) {
                                                        // Only reached when all twelve lookups succeed.
                                                        return new PanelBinding((ConstraintLayout) root, firstBlock,
                                                                secondBlock, thirdBlock, fourthBlock, frame,
                                                                panelContent, firstImage, secondImage, thirdImage,
                                                                firstText, channelText, lastText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception names the view whose lookup failed instead of returning a binding with
        // null fields.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void initListeners() {
        ((PanelBinding) getBinding()).panelContent.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The tap is tracked before the screen closes.
                ClickTracker.track(view);
                finish();
            }
        });
        // The title comes from a string resource; a null string gives empty text, and any other
        // string goes through StringUtils.nullToDefault with an empty default.
        TextView textView = ((PanelBinding) getBinding()).panelContent.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.include.tvTitle");
        String nullToDefault = getString(2131689531);
        textView.setText(nullToDefault != null ? StringUtils.nullToDefault(nullToDefault, "") : "");
        
    }

    /**
     * Left empty; clicks are handled by the listener set in initListeners.
     */
    @Override
    public void onClick(View view) {
    }
}
