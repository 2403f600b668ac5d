/*
 * Animation listener for the coupon page: when the animation starts it makes the player view
 * visible, and when it ends it reports the coupons_page_view event, shows the coupon view and
 * advances the step chain.
 */
package ui.animation;

import android.view.View;
import android.view.animation.Animation;

import app.api.ReportApi;
import app.step.Step;
import app.step.StepChain;

public class CouponPageAnimListener implements Animation.AnimationListener {
    public final CloseStepHandler playerViews;
    public final Step.StepCallback callback;

    public CouponPageAnimListener(CloseStepHandler handler, Step.StepCallback stepCallback) {
        this.playerViews = handler;
        this.callback = stepCallback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        playerViews.playerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ReportApi.reportEvent("coupons_page_view");
        playerViews.couponView.setVisibility(View.VISIBLE);
        ((StepChain) callback).proceed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
