/*
 * Holds references to a stats layout's value, label, unit, minimum and maximum texts, set by the
 * constructor. getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatsBinding implements ViewBinding {
    public final TextView valueText;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    public final TextView unitText;
    public final TextView minText;
    public final TextView maxText;

    /**
     * All five child arguments are TextViews, so only position decides each field. The fifth
     * argument, target, becomes minText, and the sixth, chart, becomes maxText.
     */
    public StatsBinding(ConstraintLayout rootIn, TextView valueIn, TextView labelIn,
            TextView unitIn, TextView target, TextView chart) {
        rootLayout = rootIn;
        valueText = valueIn;
        labelText = labelIn;
        unitText = unitIn;
        minText = target;
        maxText = chart;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
