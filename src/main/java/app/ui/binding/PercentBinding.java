/*
 * Inflates R.layout.dialog_update and keeps its title, PercentView, five text views and a plain
 * View. getRoot returns the FrameLayout root for use as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.view.widget.PercentView;
import androidx.viewbinding.ViewBinding;

public final class PercentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView titleText;

    public final PercentView pv;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView tv0;

    public final TextView tv1;

    public final View v;

    /**
     * Parameter names differ from the fields: text4 is stored as tv0, text5 as tv1 and spacer as
     * v.
     */
    public PercentBinding(FrameLayout rootView, TextView titleText, PercentView percentView, TextView text1,
            TextView text2, TextView text3,
            TextView text4, TextView text5, View spacer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.pv = percentView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tv0 = text4;
        this.tv1 = text5;
        this.v = spacer;
    }

    public static PercentBinding inflate(LayoutInflater inflater) {
        // Each child is passed straight from findViewById with no null check, so a field holds
        // whatever that id lookup returned. The root is inflated with no parent and is not
        // attached.
        View view = inflater.inflate(R.layout.dialog_update, null, false);
        return new PercentBinding((FrameLayout) view, view.findViewById(R.id.titleText), view.findViewById(R.id.pv),
                view.findViewById(R.id.text1), view.findViewById(R.id.text2), view.findViewById(R.id.text3),
                view.findViewById(R.id.tv0), view.findViewById(R.id.tv1), view.findViewById(R.id.v));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
