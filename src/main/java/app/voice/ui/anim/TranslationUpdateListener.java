/*
 * Update listener that copies each animated float onto the horizontal translation of the owner's
 * content and footer views, so both slide together by the same amount.
 */
package app.voice.ui.anim;

import android.animation.ValueAnimator;

public class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SkipPage owner;

    public TranslationUpdateListener(SkipPage owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast fails.
        float value = (float) animation.getAnimatedValue();

        owner.contentView.setTranslationX(value);
        owner.footerView.setTranslationX(value);
    }
}
