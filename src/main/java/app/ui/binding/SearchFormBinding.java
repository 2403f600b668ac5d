/*
 * Holds a search form's views under a ConstraintLayout root: title, hint, submit, cancel and
 * footer text, a frame, two AppCompatEditText inputs and a spring layout. The constructor takes
 * twenty-two views in a fixed order and stores them in final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

public final class SearchFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatEditText firstInput;

    @NonNull
    public final AppCompatEditText secondInput;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final SpringLayout springLayout;

    // only some of the passed views are kept
    public SearchFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView footerInputText, @NonNull AppCompatEditText firstInput, @NonNull AppCompatEditText secondInput, @NonNull FrameLayout frame, @NonNull TextView inputHintText, @NonNull ImageView attnTitle, @NonNull TextView bodyText, @NonNull SpringScrollView scrollView, @NonNull SpringLayout springLayout, @NonNull TextView noticeText, @NonNull TextView hintText, @NonNull TextView submitText, @NonNull TextView cancelText, @NonNull TextView footerText, @NonNull View panelDens, @NonNull View panelDar) {
        // Fields are assigned by parameter name, not position. hintText, submitText, cancelText
        // and footerText are the seventeenth through twentieth arguments, just before the two
        // trailing View parameters, so counting back from the end of the call is the easiest way
        // to check them.
        this.rootView = rootView;
        this.titleText = titleText;
        // firstInput and secondInput are the eighth and ninth arguments, right after
        // footerInputText; a swap between them compiles and exchanges the two fields.
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.frame = frame;
        this.springLayout = springLayout;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
