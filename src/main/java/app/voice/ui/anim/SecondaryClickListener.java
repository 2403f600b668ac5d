/*
 * Debounced click listener that, on each accepted click, passes its owning SkipPage to the static
 * SkipPage.handleClose.
 */
package app.voice.ui.anim;

import android.view.View;

import app.download.install.DebouncedClickListener;

public class SecondaryClickListener extends DebouncedClickListener {

    public final SkipPage owner;

    public SecondaryClickListener(SkipPage owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        SkipPage.handleClose(owner);
    }
}
