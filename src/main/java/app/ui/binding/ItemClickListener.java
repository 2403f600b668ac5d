package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A tap on a list row: the row view, its binding (if the adapter has one), its item and position.
 */
public interface ItemClickListener {
    void onItemClick(View view, ViewBinding binding, Object data, int position);
}
