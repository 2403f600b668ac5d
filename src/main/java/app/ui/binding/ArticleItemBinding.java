/*
 * Holds typed references to the views of an article row, built either from views passed in or by
 * bind, which finds each child under a root view by ID and fails on the first one that is absent.
 * getRoot hands back the top-level LinearLayout for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.melvitix.tools.widget.RoundImageView;

public final class ArticleItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView cover;

    public final ImageView avatar;

    public final RoundImageView roundAvatar;

    public final TextView titleText;

    public final TextView authorText;

    public final TextView timeText;

    public final TextView contentText;

    public final View divider;

    /**
     * Assigns arguments to fields by position with no checks, so argument order alone decides
     * which view each field holds.
     */
    public ArticleItemBinding(LinearLayout root, ImageView image, ImageView image1,
                             RoundImageView roundIvAvatar, TextView textView, TextView textView1,
                             TextView textView3, TextView textView2, View view3) {
        this.root = root;
        this.cover = image;
        this.avatar = image1;
        this.roundAvatar = roundIvAvatar;
        this.titleText = textView;
        this.authorText = textView1;
        this.timeText = textView3;
        this.contentText = textView2;
        this.divider = view3;
    }

    /**
     * Looks up the eight children in a fixed order; since the constructor is positional, the view
     * under tv_hot becomes timeText and the one under tv_time becomes contentText.
     */
    public static ArticleItemBinding bind(View rootView) {
        int id;
        // Every step stores its ID in id before searching, so a break leaves id naming the first
        // missing view; e.g. if iv_icon is absent, the cover lookup succeeds, id is iv_icon and
        // the return is skipped.
        missingId: {
            id = R.id.iv_artical_cover;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.iv_media_avatar;
            RoundImageView roundIvAvatar = rootView.findViewById(id);
            if (roundIvAvatar == null) {
                break missingId;
            }

            id = R.id.tv_artical_title;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.view_line;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new ArticleItemBinding((LinearLayout) rootView, image, image1, roundIvAvatar, textView,
                    textView1, textView3, textView2, view3);
        }
        // Only reached through a break; the resource name turns the numeric id into a readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
