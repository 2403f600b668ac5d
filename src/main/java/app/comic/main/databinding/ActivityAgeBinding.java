package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;

/**
 * View binding of layout activity_age.
 */
public final class ActivityAgeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivAdults;

    public final ImageView ivUnderage;

    public final TextView tvAdults;

    public final TextView tvNext;

    public final TextView tvUnderage;

    private ActivityAgeBinding(LinearLayout rootView, ImageView ivAdults, ImageView ivUnderage,
            TextView tvAdults, TextView tvNext, TextView tvUnderage) {
        this.rootView = rootView;
        this.ivAdults = ivAdults;
        this.ivUnderage = ivUnderage;
        this.tvAdults = tvAdults;
        this.tvNext = tvNext;
        this.tvUnderage = tvUnderage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAgeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_age, null, false);
        return new ActivityAgeBinding((LinearLayout) root, root.findViewById(R.id.ivAdults),
                root.findViewById(R.id.ivUnderage), root.findViewById(R.id.tvAdults),
                root.findViewById(R.id.tvNext), root.findViewById(R.id.tvUnderage));
    }
}
