/*
 * Completes the remote answer route started by AdVoiceHandler: a reply marked correct passes its
 * audio to the UI, while a wrong answer or a request failure becomes a status code. Error code
 * 8004 passes through unchanged, and every other failure, including a wrong answer, becomes 9001.
 */
package miledex.speech.session;

import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;

import app.net.ApiError;
import app.net.ResultCallback;
import app.quarofen.ui.VoiceAdControl;

/**
 * Handles the reportQuaroFen reply for one session. Every failure path reports through
 * VoiceSession.reportError and shows the error on the session's callback.
 */
public class QaResultCallback extends ResultCallback {
    public final VoiceSession session;

    public QaResultCallback(VoiceSession session) { this.session = session; }

    @Override
    public void onError(ApiError error) {
        super.onError(error);
        int errorCode;
        if (error.code == 8004) {
            errorCode = 8004;
        } else {
            errorCode = 9001;
        }

        VoiceSession.reportError(this.session, errorCode);
        if (this.session.callback != null) {
            ((VoiceAdControl) this.session.callback).onStatus(errorCode);
        }
    }

    @Override
    public void onSuccess(Object data) {
        QaSpeechVoiceResult result = (QaSpeechVoiceResult) data;
        // Stored before the check, so the session keeps the last reply whether or not it was
        // correct.
        this.session.result = result;
        if (result.isCorrect()) {
            if (this.session.callback != null) {
                ((VoiceAdControl) this.session.callback).onSuccess(result.getAudio());
            }
        } else {
            if (this.session.callback != null) {
                ((VoiceAdControl) this.session.callback).onStatus(9001);
            }
            VoiceSession.reportError(this.session, 9001);
        }

    }
}
