/*
 * Forwards an auto-buy switch change to the setup screen's auto-buy view model as the text "1" for
 * on or "0" for off, but only while the screen holds user info.
 */
package app.comic.callback;

import android.widget.CompoundButton;

import com.calsavan.comic.mvvm.view.activity.SetUpActivity;

import app.callback.TextCallback;
import kotlin.jvm.internal.Intrinsics;
import tracking.ClickTracker;

public final class AutoBuyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SetUpActivity activity;

    public AutoBuyCheckListener(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        ClickTracker.trackClick(it);
        SetUpActivity setUpActivity = this.activity;
        // Without user info the toggle is only tracked, and nothing is sent to the view model.
        if (setUpActivity.userInfo != null) {
            TextCallback viewModel = setUpActivity.autoBuyViewModel;
            // A null view model at this point throws an UninitializedPropertyAccessException
            // naming autoBuyViewModel, so the throw null after it never runs.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("autoBuyViewModel");
                throw null;
            }
            viewModel.onTextValue(isChecked ? "1" : "0");
        }
    }
}
