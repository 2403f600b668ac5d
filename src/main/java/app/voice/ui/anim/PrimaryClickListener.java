/*
 * Debounced click listener whose accepted click calls the static SkipPage.handleClose with the
 * page it was built for.
 */
package app.voice.ui.anim;

import android.view.View;

import app.download.install.DebouncedClickListener;

public class PrimaryClickListener extends DebouncedClickListener {

    public final SkipPage owner;

    public PrimaryClickListener(SkipPage owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        SkipPage.handleClose(owner);
    }
}
