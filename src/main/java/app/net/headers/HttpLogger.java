package app.net.headers;

/**
 * The log level setting of the voice clients' HTTP logging.
 */
public class HttpLogger {
    public enum Level { NONE, BODY }

    public Level level = Level.NONE;
}
