/*
 * Binds an already-inflated LinearLayout row by finding two images, three TextViews and one plain
 * View through IDs from the imported R class, then storing them in final fields. bind does every
 * lookup before construction, so a binding exists only when all six views were found. getRoot
 * returns the LinearLayout that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.melvitix.tools.widget.RoundImageView;

public final class TimeItemBinding2 implements ViewBinding {

    public final LinearLayout rootLayout;
    public final RoundImageView profileImage;
    public final TextView nameText;
    public final TextView timeText;
    public final View dividerView;
    public final TextView contentText;
    public final ImageView avatarImage;
    /**
     * Parameter order matches the order in which bind passes its arguments, not the field
     * declaration order.
     */
    public TimeItemBinding2(
            LinearLayout root,
            ImageView avatarImage,
            RoundImageView profileImage,
            TextView nameText,
            TextView contentText,
            TextView timeText,
            View dividerView) {
        this.rootLayout = root;
        this.avatarImage = avatarImage;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.dividerView = dividerView;
    }

    /**
     * Each lookup sets id first and reuses it in the message, so the NullPointerException names
     * the exact missing resource, and the first failure stops the method. The generic return type
     * of findViewById is inferred from the declared local, so a view with the right ID but another
     * class fails with ClassCastException, for example a plain ImageView where RoundImageView is
     * expected. The root is cast to LinearLayout last, after all lookups have run.
     */
    public static TimeItemBinding2 bind(View view) {
        int id;
        id = R.id.msg_icon; ImageView avatarImage = view.findViewById(id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.msg_avatar; RoundImageView profileImage = view.findViewById(id);
        if (profileImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvContent; TextView nameText = view.findViewById(id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvName; TextView contentText = view.findViewById(id);
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_time; TextView timeText = view.findViewById(id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.msg_unread; View dividerView = view.findViewById(id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new TimeItemBinding2((LinearLayout) view, avatarImage, profileImage, nameText, contentText, timeText, dividerView);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
