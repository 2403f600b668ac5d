/*
 * Holds typed references to a search bar laid out in a LinearLayout: two text inputs, a frame, an
 * icon, and cancel and search labels. There is no bind method, so whoever constructs it supplies
 * the views, and getRoot returns the LinearLayout given as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final EditText titleInput;

    public final EditText contentInput;

    public final FrameLayout frameLayout;

    public final ImageView searchIcon;

    public final TextView cancelText;

    public final TextView searchText;

    /**
     * The two EditText parameters and the two TextView parameters share types, so the compiler
     * cannot catch swapped arguments; the order decides which field gets which view.
     */
    public SearchBarBinding(LinearLayout rootView, EditText titleInput, EditText contentInput,
                            FrameLayout frameLayout, ImageView searchIcon, TextView cancelText,
                            TextView searchText) {
        this.rootLayout = rootView;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.frameLayout = frameLayout;
        this.searchIcon = searchIcon;
        this.cancelText = cancelText;
        this.searchText = searchText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
