/*
 * Stops an animation loop for good once its view leaves the window by resetting the shared holder.
 */
package voice.animation;

import android.view.View;

public class DetachListener extends AnimationHelper.AttachStateAdapter {
    public final AnimationHelper.AnimationHolder holder;

    public DetachListener(AnimationHelper.AnimationHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        holder.reset();
    }
}
