package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the voice SDK's dialogs, shown with the SDK's dialog theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
