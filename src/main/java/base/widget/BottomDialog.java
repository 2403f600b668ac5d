package base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog showing the given view, full width, placed by gravity (Gravity.BOTTOM for a sheet,
 * Gravity.CENTER for a prompt), over a transparent window background.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, View view, int gravity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Whether a touch outside closes it (applied by {@link #init()}). */
    public boolean cancelableTouchOutside = true;
    private boolean fullWidth = true;
    private boolean fullHeight;

    /** The window's size for {@link #init()}: full width or wrapped, full height or wrapped. */
    public void configure(boolean fullWidth, boolean fullHeight) {
        this.fullWidth = fullWidth;
        this.fullHeight = fullHeight;
    }

    /** Applies the size chosen by {@link #configure(boolean, boolean)} and {@link #cancelableTouchOutside}. */
    public void init() {
        getWindow().setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                fullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(cancelableTouchOutside);
    }

    /** Shows it (again) with the size and touch-outside setting chosen. */
    public void refresh() {
        init();
        show();
    }

    /** With the setter below, Kotlin callers use it as the property canceledOnTouchOutside. */
    public boolean getCanceledOnTouchOutside() {
        return cancelableTouchOutside;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        cancelableTouchOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    /** Sizes the window again, full width (the constructor did so once). */
    public void setup() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
