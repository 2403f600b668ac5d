/*
 * Shows a fixed two-option chooser and passes the user's pick to one shared itemClickListener,
 * along with the dialog itself: index 0 for the first layout item, 1 for the second. The dialog
 * cannot be cancelled, so back presses do not close it, and closing it is left to the caller's
 * listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;

import app.download.install.DebouncedClickListener;

public class AdvertTypeChoiceDialog extends Dialog {

    public DialogInterface.OnClickListener itemClickListener;

    public AdvertTypeChoiceDialog(@NonNull Context context) {
        super(context, R.style.xlx_voice_dialog);
        setContentView(R.layout.xlx_voice_dialog_advert_type_choice);
        setCancelable(false);
        findViewById(R.id.xlx_voice_layout_item1).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no listener assigned, a tap does nothing and the dialog stays open.
                if (itemClickListener != null) {
                    itemClickListener.onClick(AdvertTypeChoiceDialog.this, 0);
                }
            }
        });
        findViewById(R.id.xlx_voice_layout_item2).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(AdvertTypeChoiceDialog.this, 1);
                }
            }
        });
    }
}
