/*
 * Bundles a LinearLayout root with an icon, a RecyclerView and three text views of a list header;
 * the constructor stores them as given and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerHeaderBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView icon;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitle;

    public final TextView footer;

    /**
     * subtitle takes tvName and footer takes tvCollage, so the last two TextView arguments map by
     * position, not by name.
     */
    public RecyclerHeaderBinding(LinearLayout root, ImageView icon, RecyclerView recyclerView,
                            TextView titleText, TextView tvName, TextView tvCollage) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitle = tvName;
        this.footer = tvCollage;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
