package ui.animation;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.step.StepAdapter;

/**
 * After the reading: the goods fade out, the reward (playerView) shows, then its tip (couponView).
 */
public class CloseStepHandler extends StepAdapter {

    public final Activity activity;
    public final View packageView;
    public final View closeTipView;
    public final View playerView;
    public final View couponView;

    public CloseStepHandler(Activity activity, View packageView, View closeTipView, View playerView, View couponView) {
        this.activity = activity;
        this.packageView = packageView;
        this.closeTipView = closeTipView;
        this.playerView = playerView;
        this.couponView = couponView;
    }

    @Override
    public void start(StepCallback callback) {
        closeTipView.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setAnimationListener(new CouponPageAnimListener(this, callback));
        packageView.startAnimation(animation);
    }
}
