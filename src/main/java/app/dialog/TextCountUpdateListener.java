/*
 * Animator update listener that writes each integer animated value into the dialog's selectedIndex
 * field, then shows it in a TextView through a format string.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class TextCountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TaskFailureDialog counter;
    public final TextView textView;
    public final String format;

    public TextCountUpdateListener(TaskFailureDialog taskFailureDialog, TextView textView, String format) {
        counter = taskFailureDialog;
        this.textView = textView;
        this.format = format;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values. A float animator would fail this cast. The
        // field is updated before the text, so both show the same value.
        counter.selectedIndex = (Integer) animation.getAnimatedValue();
        textView.setText(String.format(format, counter.selectedIndex));
    }
}
