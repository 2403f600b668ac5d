package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import android.widget.Toast;

import com.calsavan.comic.app.App;

/**
 * Short messages to the user (toasts).
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void showMessage(String message) {
        show(message);
    }

    public static void showMessage(Context context, String message) {
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showToast(Context context, String message) {
        show(message);
    }

    public static void show(Context context, String message) {
        show(message);
    }

    /** A list kept as JSON in the prefs file of that name, under the same key; null when none is kept. */
    public static <T> T getList(Context context, String name, com.google.gson.reflect.TypeToken<T> type) {
        String json = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json, type.getType());
    }

    /** A dialog with the message in textColor on the image, the window in backgroundColor. */
    public static void showDialog(Activity activity, int imageRes, int textColor, int backgroundColor, String message) {
        TextView view = new TextView(activity);
        view.setBackgroundResource(imageRes);
        view.setTextColor(ContextCompat.getColor(activity, textColor));
        view.setGravity(Gravity.CENTER);
        view.setText(message);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(backgroundColor);
        dialog.show();
    }

    /** Shows the message; nothing for an empty one. */
    public static void show(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(App.getContextGlobal(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
