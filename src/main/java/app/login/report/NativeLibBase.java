package app.login.report;

/**
 * Base of {@link NativeLibChecker}.
 */
public abstract class NativeLibBase {
}
