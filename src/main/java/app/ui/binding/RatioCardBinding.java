/*
 * Binds a ConstraintLayout-rooted card entry holding a CardView, a RatioImageView, an arrow image
 * and three text views. The static bind method looks up seven children in a fixed order inside a
 * labeled block, which it leaves at the first missing one. The code after the block then throws
 * with that view's resource name. On success the root is passed as both rootView and layout, so
 * those two fields hold the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;

public final class RatioCardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final View view;

    public final CardView cardView;

    public final RatioImageView ratioImage;

    public final TextView textA;

    public final ImageView imageView;

    public final ConstraintLayout layout;

    public final TextView textB;

    public final TextView textC;

    public RatioCardBinding(ConstraintLayout rootView,
                            View view,
                            CardView card,
                            RatioImageView ratioImage,
                            TextView textA,
                            ImageView arrow,
                            ConstraintLayout layout,
                            TextView textB,
                            TextView textC) {
        this.rootView = rootView;
        this.view = view;
        this.cardView = card;
        this.ratioImage = ratioImage;
        this.textA = textA;
        this.imageView = arrow;
        this.layout = layout;
        this.textB = textB;
        this.textC = textC;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Every one of the seven lookups must succeed; the first absent view makes bind throw
     * NullPointerException naming its id.
     */
    public static RatioCardBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = 2131296438;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = 2131296477;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.like_cover;
            // findViewById infers its target type from the variable, so a view with this id that
            // is not a RatioImageView throws ClassCastException here rather than reaching the null
            // check.
            RatioImageView ratioImage = rootView.findViewById(id);
            if (ratioImage == null) {
                break missingId;
            }

            id = R.id.like_name;
            TextView textA = rootView.findViewById(id);
            if (textA == null) {
                break missingId;
            }

            id = 2131296799;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            // The root view itself serves as the inner layout
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The root is cast to ConstraintLayout only after the first five lookups. A wrong root
            // type therefore raises ClassCastException only when those five views are all present;
            // otherwise the missing-view exception comes first.
            id = 2131297732;
            TextView textB = rootView.findViewById(id);
            if (textB == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView textC = rootView.findViewById(id);
            if (textC == null) {
                break missingId;
            }

            // layout is passed twice, first as the root and again as the inner layout field.
            return new RatioCardBinding(layout, view, card, ratioImage, textA,
                    arrow, layout, textB, textC);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
