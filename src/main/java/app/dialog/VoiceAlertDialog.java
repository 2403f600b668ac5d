/*
 * Generic non-cancellable alert with title, content, confirm and cancel views. The layout is
 * inflated in the constructor so callers can set texts and listeners before showing, but it is
 * attached as content only in onCreate. Each button first passes the click to ClickTracker, then
 * either calls its AlertClickListener or, when none is set, simply dismisses.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;

import tracking.ClickTracker;

public class VoiceAlertDialog extends BaseDialog {

    public ViewGroup rootView;

    public static final int defaultValue = 0;

    public TextView titleView;
    public TextView contentView;

    public TextView confirmView;
    public AlertClickListener confirmListener;

    public TextView cancelView;
    public AlertClickListener cancelListener;

    public VoiceAlertDialog(@NonNull Context context) {
        super(context, R.style.xlx_voice_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Inflated without a parent; onCreate later attaches rootView as the content view.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.xlx_voice_dialog_alert, null);
        titleView = rootView.findViewById(R.id.xlx_voice_tv_title);
        contentView = rootView.findViewById(R.id.xlx_voice_tv_content);

        confirmView = rootView.findViewById(R.id.xlx_voice_tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // An assigned listener replaces the default dismiss, so it has to close the dialog
                // itself, as AuthAlertListener does.
                if (confirmListener != null) {
                    confirmListener.onAction(VoiceAlertDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        cancelView = rootView.findViewById(R.id.xlx_voice_tv_cancel);
        cancelView.getPaint().setAntiAlias(true);
        cancelView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (cancelListener != null) {
                    cancelListener.onAction(VoiceAlertDialog.this);
                } else {
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
    }

    /**
     * Receives the dialog, so one listener can act on whichever alert it is attached to.
     */
    public interface AlertClickListener {
        void onAction(VoiceAlertDialog dialog);
    }
}
