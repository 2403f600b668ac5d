package app.ui.callback;

/**
 * Marks the voice pages that BaseVoiceActivity bases.
 */
public interface VoiceAdPage {
}
