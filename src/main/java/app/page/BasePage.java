/*
 * Base activity that builds the voice session when the presenter is set up and tears it down on
 * destroy. The session and its context keep back-references to this activity, and the handler and
 * recognizer get the session or context.
 */
package app.page;

import app.ui.callback.BaseVoiceActivity;
import app.player.control.PlaybackController;
import miledex.speech.session.AdVoiceHandler;
import miledex.speech.session.RecognitionEventListener;
import miledex.speech.session.VoiceContext;
import miledex.speech.session.VoiceSession;
import voicesdk.util.VoiceUtils;
import voice.recognizer.SpeechRecognizer;

public abstract class BasePage extends BaseVoiceActivity {
    public VoiceSession chain;
    public PlaybackController playbackController;

    @Override
    public void initPresenter() {
        // The context is attached to the session before AdVoiceHandler is built from the session,
        // so the handler already sees a populated chain.
        chain = new VoiceSession();
        chain.activity = this;
        VoiceContext context = new VoiceContext();
        chain.context = context;
        context.handler = new AdVoiceHandler(chain);
        context.activity = this;
        context.recognizer = new SpeechRecognizer(this, new RecognitionEventListener(context));
        chain.adDetail = adDetail;
        playbackController = VoiceUtils.getPlaybackController();
        playbackController.attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the attach done in initPresenter and then releases the session, so initPresenter
        // must have run before destroy.
        playbackController.detach(this);
        chain.release2();
    }
}
