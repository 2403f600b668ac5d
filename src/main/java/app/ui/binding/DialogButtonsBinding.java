/*
 * Inflates a layout whose root is a FrameLayout, finds two buttons, a LinearLayout and a message
 * TextView in it by resource ID, and wraps them in a binding whose getRoot returns the
 * FrameLayout. inflate is the entry point, and the constructor only stores what inflate found.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView messageText;
    public DialogButtonsBinding(
            FrameLayout root,
            Button positiveButton,
            Button negativeButton,
            LinearLayout buttonRow,
            TextView messageText) {
        this.rootLayout = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root comes back detached and the
     * caller must add it to a dialog or parent. The first missing ID throws a NullPointerException
     * that names the resource, and later lookups are skipped. The final cast throws
     * ClassCastException if the layout root is not a FrameLayout.
     */
    public static DialogButtonsBinding inflate(LayoutInflater inf) {
        View view = inf.inflate(2131493020, null, false);
        // Reused for every lookup so that the error message reports exactly the ID that was not
        // found.
        int id;
        id = 2131296428; Button positiveButton = view.findViewById(id);
        if (positiveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296429; Button negativeButton = view.findViewById(id);
        if (negativeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297315; LinearLayout buttonRow = view.findViewById(id);
        if (buttonRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvContent; TextView messageText = view.findViewById(id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new DialogButtonsBinding((FrameLayout) view, positiveButton, negativeButton, buttonRow, messageText);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
