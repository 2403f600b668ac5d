package app.main.core.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;

/**
 * View binding of layout fragment_collection (CollectionFragment).
 */
public final class FragmentCollectionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvCollection;
    public final TextView tvDelete;

    private FragmentCollectionBinding(FrameLayout root) {
        rootView = root;
        rvCollection = root.findViewById(R.id.rvCollection);
        tvDelete = root.findViewById(R.id.tvDelete);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCollectionBinding inflate(LayoutInflater inflater) {
        return new FragmentCollectionBinding((FrameLayout) inflater.inflate(R.layout.fragment_collection, null, false));
    }
}
