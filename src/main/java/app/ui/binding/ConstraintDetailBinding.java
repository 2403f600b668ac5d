/*
 * Binds a detail layout rooted in a ConstraintLayout. bind makes seventeen lookups in one fixed
 * order (four images, a constraint Group and twelve text views) and hands the results to the
 * constructor, which stores them as final fields. The chain stops at the first missing view and
 * throws a NullPointerException naming it, so a binding is only built when every lookup succeeded.
 * getRoot returns the cast root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

/**
 * Each field is final and set once by the constructor, so a binding keeps the views found at bind
 * time for its whole life.
 */
public final class ConstraintDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final TextView ninthText;

    @NonNull
    public final TextView tenthText;


    // extraText and otherText are looked up but not kept
    public ConstraintDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage, 
            @NonNull ImageView secondImage, @NonNull Group group, @NonNull ImageView thirdImage, 
            @NonNull TextView firstText, @NonNull TextView extraText, @NonNull ImageView fourthImage, 
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, 
            @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText, 
            @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView otherText, 
            @NonNull TextView tenthText) {
        // Stores the views in the same relative order as the parameters; the constructor does no
        // lookup or check of its own.
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.group = group;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.fourthImage = fourthImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same view that was passed to bind, typed as View per the ViewBinding
        // contract.
        return rootView;
    }

    /**
     * bind must be called with the root of the matching inflated layout. The root is cast to
     * ConstraintLayout only on success, after all seventeen lookups, so a root of another type
     * fails with ClassCastException at the return.
     */
    @NonNull
    public static ConstraintDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when one returns null, id still holds that
        // lookup's value and the exception after the nesting names it; e.g. if the seventh lookup
        // fails, the first six views were found and id holds the seventh id.
        int id;
        id = 2131296445;
        ImageView firstImage = rootView.findViewById(id);
        if (firstImage != null) {
            id = 2131296446;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage != null) {
                id = 2131296649;
                Group group = rootView.findViewById(id);
                // A ConstraintLayout Group sets the visibility of the views it references; here
                // bind only requires that it exists.
                if (group != null) {
                    id = 2131296737;
                    ImageView thirdImage = rootView.findViewById(id);
                    if (thirdImage != null) {
                        id = 2131297419;
                        TextView firstText = rootView.findViewById(id);
                        if (firstText != null) {
                            id = 2131297443;
                            TextView extraText = rootView.findViewById(id);
                            if (extraText != null) {
                                id = 2131297592;
                                ImageView fourthImage = rootView.findViewById(id);
                                if (fourthImage != null) {
                                    id = 2131297593;
                                    TextView secondText = rootView.findViewById(id);
                                    if (secondText != null) {
                                        id = 2131297594;
                                        TextView thirdText = rootView.findViewById(id);
                                        if (thirdText != null) {
                                            // Lookup order matters for error reporting: if two
                                            // views are missing, the one earlier in this chain is
                                            // named.
                                            id = 2131297747;
                                            TextView fourthText = rootView.findViewById(id);
                                            if (fourthText != null) {
                                                id = 2131297748;
                                                TextView fifthText = rootView.findViewById(id);
                                                if (fifthText != null) {
                                                    id = 2131297749;
                                                    TextView sixthText = rootView.findViewById(id);
                                                    if (sixthText != null) {
                                                        id = 2131297750;
                                                        TextView seventhText = rootView.findViewById(id);
                                                        if (seventhText != null) {
                                                            id = 2131297775;
                                                            TextView eighthText = rootView.findViewById(id);
                                                            if (eighthText != null) {
                                                                id = 2131297802;
                                                                TextView ninthText = rootView.findViewById(id);
                                                                if (ninthText != null) {
                                                                    id = 2131297803;
                                                                    TextView otherText = rootView.findViewById(id);
                                                                    if (otherText != null) {
                                                                        id = 2131297840;
                                                                        TextView tenthText = rootView.findViewById(id);
                                                                        if (tenthText != null) {
                                                                            // Reached only when every lookup returned non-null.
                                                                            // Many arguments are TextViews in a row, so the
                                                                            // positional order must match the constructor
                                                                            // exactly; a swap compiles and binds the wrong view
                                                                            // to a field.
                                                                            return new ConstraintDetailBinding((ConstraintLayout) rootView, firstImage, secondImage, group, thirdImage, firstText, extraText, fourthImage, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, otherText, tenthText);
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
                        }
                    }
                }
            }
        }
        // Control reaches here only after a null lookup. getResourceName turns the stored id into
        // its package:type/name string for the message, and the exception is thrown rather than a
        // partial binding being returned.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
