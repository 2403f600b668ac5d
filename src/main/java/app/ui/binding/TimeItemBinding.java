/*
 * Binds a time-based list item that has two icons, an info row and start, end and time texts
 * inside a ConstraintLayout. The static bind method casts the root, looks up each required child
 * by ID in a fixed order and builds the binding only when all are present. Otherwise it throws,
 * naming the missing view. getRoot returns the root for the caller to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class TimeItemBinding implements ViewBinding {
    public final TextView endText;
    public final ImageView firstIcon;
    public final LinearLayout infoLayout;
    public final ConstraintLayout innerLayout;
    public final TextView startText;
    public final TextView timeText;
    public final ConstraintLayout rootLayout;
    public final ImageView secondIcon;

    public TimeItemBinding(ConstraintLayout rootIn, ConstraintLayout ownerLayout, CardView cardIn,
            ImageView topIcon, ImageView centerIcon, LinearLayout startLayout,
            TextView startIn, TextView endIn, TextView timeIn) {
        rootLayout = rootIn;
        innerLayout = ownerLayout;
        firstIcon = topIcon;
        secondIcon = centerIcon;
        infoLayout = startLayout;
        startText = startIn;
        endText = endIn;
        timeText = timeIn;
    }

    @Override
    public View getRoot() { return rootLayout; }

    /**
     * Each lookup first records its ID in id, so the error path below reports whichever view was
     * missing first.
     */
    public static TimeItemBinding bind(View rootView) {
        int id;
        // The cast happens before any lookup, so a root of the wrong type throws
        // ClassCastException ahead of any missing-view error.
        ConstraintLayout rootLayout = (ConstraintLayout)rootView;
        // The CardView is required to be present but is only forwarded to the constructor.
        id = 2131296557; CardView cardView = (CardView)rootView.findViewById(2131296557);
        if (cardView == null) { }
        else {
            id = R.id.like_cover; ImageView firstIcon = (ImageView)rootView.findViewById(R.id.like_cover);
            if (firstIcon == null) { }
            else {
                id = 2131296719; ImageView secondIcon = (ImageView)rootView.findViewById(2131296719);
                if (secondIcon == null) { }
                else {
                    id = 2131297344; LinearLayout infoLayout = (LinearLayout)rootView.findViewById(2131297344);
                    if (infoLayout == null) { }
                    else {
                        id = 2131297769; TextView startText = (TextView)rootView.findViewById(2131297769);
                        if (startText == null) { }
                        else {
                            id = R.id.tvName; TextView endText = (TextView)rootView.findViewById(R.id.tvName);
                            if (endText == null) { }
                            else {
                                id = R.id.tv_time; TextView timeText = (TextView)rootView.findViewById(R.id.tv_time);
                                if (timeText == null) { }
                                else {
                                    // The first two arguments are both the root, so rootLayout and
                                    // innerLayout refer to the same view.
                                    return new TimeItemBinding((ConstraintLayout)rootView
                                            ,rootLayout,cardView,firstIcon,secondIcon,
                                            infoLayout,startText,endText,timeText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns that ID into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
