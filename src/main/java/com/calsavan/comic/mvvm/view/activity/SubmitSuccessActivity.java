/*
 * Displays a confirmation screen that closes when its image is tapped. initData pushes the frame
 * below the status bar and requests a light status bar. inflateBinding builds an ImageFrameBinding
 * from seven required views, and initListeners wires the close action.
 */
package com.calsavan.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

import kotlin.jvm.internal.Intrinsics;

import app.framework.ui.base.BaseActivity2;

import app.ui.binding.ImageFrameBinding;
import tracking.ClickTracker;

/* 提交成功界面 */
public final class SubmitSuccessActivity extends BaseActivity2 {
    @Override
    public void initData() {
        Activity activity = getActivity();
        FrameLayout fl = ((ImageFrameBinding) getBinding()).frame;
        Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
        Intrinsics.checkNotNullParameter(fl, "view");
        Intrinsics.checkNotNullParameter(activity, "context");
        Resources resources = activity.getResources();
        String barName = "status_bar_height";
        String type = "dimen";
        String barPackage = "android";
        // getIdentifier returns 0 when the platform dimen is absent, giving a top padding of -1;
        // otherwise the dimen's pixel size is used, so 63 pixels becomes a 63 pixel top inset.
        int i = resources.getIdentifier(barName, type, barPackage);
        fl.setPadding(0, i > 0 ? activity.getResources().getDimensionPixelSize(i) : -1, 0, 0);
        setLightStatusBar(true);
    }
    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent; the root has to be a ConstraintLayout for the cast when the
        // binding is built.
        View root = getLayoutInflater().inflate(2131492936, null, false);
        // the id that is checked last is the one reported when a view is missing
        int missingId = R.id.fl;
        FrameLayout frame = (FrameLayout) root.findViewById(R.id.fl);
        if (frame != null) {
            missingId = 2131296664;
            Guideline guideline = (Guideline) root.findViewById(2131296664);
            if (guideline != null) {
                missingId = 2131296681;
                ImageView firstImage = (ImageView) root.findViewById(2131296681);
                if (firstImage != null) {
                    missingId = 2131296706;
                    ImageView secondImage = (ImageView) root.findViewById(2131296706);
                    if (secondImage != null) {
                        missingId = 2131297587;
                        TextView messageView = (TextView) root.findViewById(2131297587);
                        if (messageView != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) root.findViewById(R.id.title);
                            if (titleView != null) {
                                missingId = 2131297871;
                                View bottomView = root.findViewById(2131297871);
                                if (bottomView != null) {
                                    // Reached only when every lookup succeeded; the views are
                                    // passed in the order they were looked up.
                                    return new ImageFrameBinding((ConstraintLayout) root, frame, guideline, firstImage,
                                            secondImage, messageView, titleView, bottomView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throwing here keeps the screen from running with a partial binding.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void initListeners() {
        ((ImageFrameBinding) getBinding()).image.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The click is recorded first, then the screen closes.
                ClickTracker.track(view);
                finish();
            }
        });
    }

    /**
     * Left empty; the only click handling is the image listener set in initListeners.
     */
    @Override
    public void onClick(View view) {
    }
}
