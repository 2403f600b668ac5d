/*
 * Holds one shared AlertDialog in a static field for the whole process; it stays null until a
 * caller stores a dialog.
 */
package loading;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

@SuppressLint({"StaticFieldLeak"})
public final class LoadingDialogHolder {
    public static final LoadingDialogHolder instance = new LoadingDialogHolder();
    public static AlertDialog dialog = null;
}
