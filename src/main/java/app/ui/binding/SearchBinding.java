/*
 * Holds references to a search screen's input field, clear icon, result frame and empty and hint
 * texts. The constructor sets them, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    public final ImageView clearIcon;
    public final TextView emptyText;
    public final TextView hintText;
    public final ConstraintLayout rootLayout;
    public final EditText searchInput;
    public final FrameLayout resultFrame;

    /**
     * Parameter order is root, input, result frame, clear icon, empty text, then hint text. The
     * last two are both TextViews, so swapping them compiles but mislabels them.
     */
    public SearchBinding(ConstraintLayout rootIn, EditText searchIn, FrameLayout resultIn,
            ImageView clearIn, TextView emptyIn, TextView hintIn) {
        rootLayout = rootIn;
        searchInput = searchIn;
        resultFrame = resultIn;
        clearIcon = clearIn;
        emptyText = emptyIn;
        hintText = hintIn;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
