/*
 * Stateless shared animation-end listener, used when the slogan animation needs no follow-up
 * action.
 */
package app.quarofen.ui;

import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;

public final class NoopCallback implements XfermodeTextView.OnAnimationEndListener {
    public static final NoopCallback instance = new NoopCallback();

    @Override
    public final void onAnimationEnd() {
        // do nothing
    }
}
