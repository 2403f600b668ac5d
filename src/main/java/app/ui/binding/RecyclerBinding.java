/*
 * Keeps a ConstraintLayout root and its frame, icon, RecyclerView and two text views, all supplied
 * by the caller. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout frame;

    public final ImageView icon;

    public final RecyclerView list;

    public final TextView text2;

    public final TextView text1;

    /**
     * text1 and text2 are the last two arguments in that order, though the fields declare text2
     * first; callers bind by position.
     */
    public RecyclerBinding(ConstraintLayout rootView, FrameLayout frame, ImageView icon,
            RecyclerView list, TextView text1,
            TextView text2) {
        this.rootView = rootView;
        this.frame = frame;
        this.icon = icon;
        this.list = list;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
