package com.meltara.speech.voicereadsdk.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The record button: press and hold to read, release to end. Without the microphone permission a
 * press asks for it instead.
 */
public class XlxVoiceCustomVoiceImage extends FrameLayout {

    /**
     * a: press (start recording), b: recording stopped without an end, c: no microphone
     * permission, d: release (end of reading).
     */
    public interface b {
        void a();

        void b();

        void c();

        void d();
    }

    /**
     * Hears the presses of the button as well (the guides).
     */
    public interface RecordListener {
        void onRecordStart();

        void onRecordEnd();

        void onRecordCancel();

        void onRecording();
    }

    public final List<RecordListener> recordListeners = new ArrayList<>();
    public Context context;
    public ImageView voiceIconView;
    public TextView voiceTipView;
    public ImageView animationView;
    public boolean isRecording;
    private b recordListener;

    public XlxVoiceCustomVoiceImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        voiceIconView = new ImageView(context);
        voiceIconView.setImageResource(android.R.drawable.ic_btn_speak_now);
        addView(voiceIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        voiceTipView = new TextView(context);
        voiceTipView.setText("按住朗读");
        addView(voiceTipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        animationView = new ImageView(context);
        animationView.setVisibility(View.INVISIBLE);
        addView(animationView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRecordListener(b listener) {
        this.recordListener = listener;
    }

    /**
     * A page whose only use of the button is to record (opening a red packet) hears it here.
     */
    public void setRecordListener(RecordListener listener) {
        setRecordListener(new b() {
            @Override
            public void a() {
                listener.onRecordStart();
            }

            @Override
            public void b() {
                listener.onRecordCancel();
            }

            @Override
            public void c() { // asks for the microphone as the reading pages' prompt does (request 1)
                if (context instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                }
            }

            @Override
            public void d() {
                listener.onRecordEnd();
            }
        });
    }

    /**
     * In open-package mode a press opens the red packet instead of reading the slogan.
     */
    public void setOpenPackageModel(boolean openPackage) {
        voiceTipView.setText(openPackage ? "按住说话拆红包" : "按住朗读");
    }

    /**
     * The reading was accepted: the button stops listening.
     */
    public void completeRecord() {
        stopAnimation();
        setEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || recordListener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    recordListener.c();
                    return false;
                }
                isRecording = true;
                recordListener.a();
                for (RecordListener listener : recordListeners) {
                    listener.onRecordStart();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isRecording) {
                    isRecording = false;
                    recordListener.d();
                    for (RecordListener listener : recordListeners) {
                        listener.onRecordEnd();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (isRecording) {
                    isRecording = false;
                    recordListener.b();
                    for (RecordListener listener : recordListeners) {
                        listener.onRecordCancel();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Back to the idle button after a reading was checked.
     */
    public void reset() {
        isRecording = false;
        animationView.setVisibility(View.INVISIBLE);
        voiceIconView.setVisibility(View.VISIBLE);
        voiceTipView.setVisibility(View.VISIBLE);
        setEnabled(true);
    }

    /**
     * The part that turns in when the button is revealed: the whole button.
     */
    public View getVoiceImageLayout() {
        return this;
    }

    public void playAnimation() {
        animationView.setVisibility(View.VISIBLE);
    }

    public void stopAnimation() {
        animationView.setVisibility(View.INVISIBLE);
    }
}
