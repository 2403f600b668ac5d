package app.main.core.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calsavan.comic.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_shelf (ShelfFragment).
 */
public final class FragmentShelfBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout flTop;
    public final TabLayout tabLayout;
    public final ViewPager vp;
    public final LinearLayout llTeenager;
    public final LinearLayout llContent;
    public final TextView tvEdit;

    private FragmentShelfBinding(FrameLayout root) {
        rootView = root;
        flTop = root.findViewById(R.id.flTop);
        tabLayout = root.findViewById(R.id.tabLayout);
        vp = root.findViewById(R.id.vp);
        llTeenager = root.findViewById(R.id.llTeenager);
        llContent = root.findViewById(R.id.llContent);
        tvEdit = root.findViewById(R.id.tvEdit);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentShelfBinding inflate(LayoutInflater inflater) {
        return new FragmentShelfBinding((FrameLayout) inflater.inflate(R.layout.fragment_shelf, null, false));
    }
}
