/*
 * Pairs a FrameLayout root with the RecyclerView inside it, both supplied by the caller. getRoot
 * returns the frame for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListFrameBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView list;

    public ListFrameBinding(FrameLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
