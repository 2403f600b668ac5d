/*
 * Mutable state shared by the recognition listener, its recognizer and the handler it reports to.
 */
package miledex.speech.session;

import android.app.Activity;

import voice.recognizer.SpeechRecognizer;

public class VoiceContext {
    public AdVoiceHandler handler;
    public SpeechRecognizer recognizer;
    public Activity activity;
    public String bestResult = "";
}
