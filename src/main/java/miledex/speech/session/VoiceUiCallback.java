package miledex.speech.session;

/**
 * Marker type; the session code casts it to VoiceAdControl before every use.
 */
public interface VoiceUiCallback {}
