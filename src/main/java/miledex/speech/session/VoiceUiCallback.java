package miledex.speech.session;

/**
 * The reading UI as the session sees it: verifying, read right, or a status code. The session
 * code casts it to VoiceAdControl before every use.
 */
public interface VoiceUiCallback {
    void onVerify();

    void onSuccess(String audioUri);

    void onStatus(int status);
}
