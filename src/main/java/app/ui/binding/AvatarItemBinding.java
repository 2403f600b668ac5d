/*
 * Groups the views of an avatar row under a ConstraintLayout root so callers reach them through
 * fields instead of lookups; the constructor only stores what it is given and getRoot returns that
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AvatarItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView avatar;

    public final ImageView badge;

    public final TextView nameText;

    public final TextView infoText;

    public final TextView timeText;

    /**
     * Each field is set from the parameter with the same name, so the order of the last three
     * TextView arguments decides which view becomes nameText, infoText and timeText.
     */
    public AvatarItemBinding(ConstraintLayout root, ImageView avatar, ImageView badge,
                             TextView textView, TextView textView1,
                             TextView nameText, TextView infoText, TextView timeText) {
        this.root = root;

        this.avatar = avatar;
        this.badge = badge;

        this.nameText = nameText;
        this.infoText = infoText;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
