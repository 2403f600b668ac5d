package app.voice.ui.anim;

import android.animation.ValueAnimator;
import android.view.View;

import app.download.install.ActivityStackManager;

/**
 * A video page's content with its footer: skipping slides both out of sight together; either
 * close button ends the ad.
 */
public class SkipPage {
    public final View contentView;
    public final View footerView;

    public SkipPage(View contentView, View footerView, View skipView, View closeView, View footerCloseView) {
        this.contentView = contentView;
        this.footerView = footerView;
        skipView.setOnClickListener(new SkipClickListener(this));
        closeView.setOnClickListener(new PrimaryClickListener(this));
        footerCloseView.setOnClickListener(new SecondaryClickListener(this));
    }

    public void skip() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, -contentView.getWidth());
        animator.setDuration(300);
        animator.addUpdateListener(new TranslationUpdateListener(this));
        animator.start();
    }

    public static void handleClose(SkipPage page) {
        ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
    }
}
