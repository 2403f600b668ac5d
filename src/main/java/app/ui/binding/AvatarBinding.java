/*
 * Holds ready references to the views of a LinearLayout-rooted layout (an avatar, two icons, two
 * nested rows and four text views) so callers skip repeated lookups. The constructor receives
 * every view already found, and getRoot returns the root for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.tools.widget.RoundImageView;
import androidx.viewbinding.ViewBinding;

public final class AvatarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RoundImageView avatar;

    public final LinearLayout layoutA;

    public final LinearLayout layoutB;

    public final ImageView icon1;

    public final ImageView icon2;

    public final TextView nameText;

    public final TextView text1;

    public final TextView text3;

    public final TextView text2;

    /**
     * Arguments bind by position: text2 comes before text3 here, the reverse of the field order.
     */
    public AvatarBinding(LinearLayout rootView, ImageView icon1, ImageView icon2,
            LinearLayout layoutA, LinearLayout layoutB,
            RoundImageView avatar,
            TextView nameText, TextView text1,
            TextView text2, TextView text3) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.avatar = avatar;
        this.nameText = nameText;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
