/*
 * Holds references to a panel's root FrameLayout, two buttons and an icon image so callers can
 * reach them without repeated lookups; getRoot hands back the root for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageView iconImage;

    public ButtonPanelBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull ImageView iconImage, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
