/*
 * Inflates a layout rooted at a RelativeLayout and exposes its content layout, close button, title
 * and message text, and a ShakeView. inflate creates the view tree, then checks seven required
 * children in order. It leaves a labeled block at the first absent child so the trailing code can
 * throw with that child's resource name. When all seven are found it builds the binding, and
 * getRoot gives the new root for the caller to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iBookStar.R;
import com.calsavan.comic.mvvm.view.widget.ShakeView;

public final class ShakeViewBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout contentLayout;

    public final ImageView closeButton;

    public final TextView titleView;

    public final TextView messageView;

    public final ShakeView shakeView;

    /**
     * decoView and buttonLayout are accepted but not stored.
     */
    public ShakeViewBinding(RelativeLayout rootView,
                            RelativeLayout contentLayout,
                            ImageView closeButton,
                            ImageView decoView,
                            LinearLayout buttonLayout,
                            TextView titleView,
                            TextView messageView,
                            ShakeView shakeView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.shakeView = shakeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShakeViewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the tree unattached, and the root's XML
        // layout params are not applied because there is no parent to generate them.
        View rootView = inflater.inflate(R.layout.dialog_sign_coin, null, false);
        int id;
        missingId:
        {
            id = R.id.coin_content;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.coin_deco;
            ImageView decoView = rootView.findViewById(id);
            if (decoView == null) {
                break missingId;
            }

            id = R.id.coin_button_layout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.coin_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.coin_message;
            TextView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.coin_shake;
            ShakeView shakeView = rootView.findViewById(id);
            if (shakeView == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a RelativeLayout; otherwise ClassCastException
            // is thrown after every lookup has passed.
            return new ShakeViewBinding((RelativeLayout) rootView, contentLayout, closeButton,
                    decoView, buttonLayout, titleView, messageView, shakeView);
        }
        // id still holds the value set just before the failed lookup, so the message names the
        // view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
