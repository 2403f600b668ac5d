/*
 * Binds a LinearLayout-rooted layout with an avatar, two images, a frame, a nested row, a
 * RecyclerView, a StretchTextView and five text views. bind looks up each required child in a
 * fixed order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iBookStar.R;
import com.calsavan.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RoundImageView;
import androidx.viewbinding.ViewBinding;

public final class StretchBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RoundImageView avatar;

    public final FrameLayout frame;

    public final ImageView image1;

    public final ImageView image2;

    public final LinearLayout layoutA;

    public final LinearLayout layoutB;

    public final RecyclerView list;

    public final StretchTextView stretchText;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final TextView timeText;

    /**
     * The fifth argument is stored as layoutA; text1 to text4 and timeText are the last five, in
     * that order.
     */
    public StretchBinding(LinearLayout rootView, FrameLayout frame, ImageView image1,
            ImageView image2, LinearLayout rootLayout, LinearLayout layoutB,
            RoundImageView avatar, RecyclerView list, StretchTextView stretchText,
            TextView text1, TextView text2,
            TextView text3, TextView text4,
            TextView timeText) {
        this.rootView = rootView;
        this.frame = frame;
        this.image1 = image1;
        this.image2 = image2;
        this.layoutA = rootLayout;
        this.layoutB = layoutB;
        this.avatar = avatar;
        this.list = list;
        this.stretchText = stretchText;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Call with the inflated root of the matching layout. Lookups search the whole tree under it,
     * and the first null ends the chain.
     */
    public static StretchBinding bind(View rootView) {
        int id;
        // id is updated before each lookup. For example, if info3 is absent, the earlier lookups
        // succeed, id ends as R.id.info3 and the message names that id.
        id = R.id.frame;
        FrameLayout frame = rootView.findViewById(R.id.frame);
        if (frame != null) {
            id = R.id.image1;
            ImageView image1 = rootView.findViewById(R.id.image1);
            if (image1 != null) {
                id = R.id.image2;
                ImageView image2 = rootView.findViewById(R.id.image2);
                if (image2 != null) {
                    // The root is cast only after frame, image1 and image2 are found. A
                    // non-LinearLayout root with one of those missing reports the missing id;
                    // otherwise it fails here with ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    id = R.id.layoutB;
                    // layoutB is looked up by id, unlike layoutA, which is taken from the root
                    // itself.
                    LinearLayout layoutB = rootView.findViewById(R.id.layoutB);
                    if (layoutB != null) {
                        id = R.id.avatar;
                        RoundImageView avatar = rootView.findViewById(R.id.avatar);
                        if (avatar != null) {
                            id = R.id.list;
                            RecyclerView list = rootView.findViewById(R.id.list);
                            if (list != null) {
                                id = R.id.stretchText;
                                StretchTextView stretchText = rootView.findViewById(R.id.stretchText);
                                if (stretchText != null) {
                                    // The four info ids fill text1 to text4 in order, and tv_time
                                    // fills timeText.
                                    id = R.id.info1;
                                    TextView text1 = rootView.findViewById(R.id.info1);
                                    if (text1 != null) {
                                        id = R.id.info2;
                                        TextView text2 = rootView.findViewById(R.id.info2);
                                        if (text2 != null) {
                                            id = R.id.info3;
                                            TextView text3 = rootView.findViewById(R.id.info3);
                                            if (text3 != null) {
                                                id = R.id.info4;
                                                TextView text4 = rootView.findViewById(R.id.info4);
                                                if (text4 != null) {
                                                    id = R.id.tv_time;
                                                    TextView timeText = rootView.findViewById(R.id.tv_time);
                                                    if (timeText != null) {
                                                        // The cast root is passed both as the binding's root
                                                        // and as the fifth argument, so rootView and layoutA
                                                        // refer to the same LinearLayout.
                                                        return new StretchBinding(rootLayout, frame, image1,
                                                                image2, rootLayout, layoutB, avatar, list, stretchText, text1, text2,
                                                                text3, text4, timeText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName converts the value held in
        // id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
