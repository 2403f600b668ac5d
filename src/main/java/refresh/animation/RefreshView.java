/*
 * Base for pull-to-refresh headers: a subclass builds its view in createView, which the
 * constructor calls once and keeps in view, and onPull, onRelease and reset are the hooks a layout
 * drives.
 */
package refresh.animation;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class RefreshView {
    public final View view;

    public abstract View createView(Context context);

    public abstract void onPull(float f);

    public abstract void onRelease();

    public abstract void reset();

    public RefreshView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = createView(context);
    }
}
