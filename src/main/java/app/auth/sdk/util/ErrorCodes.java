package app.auth.sdk.util;

/**
 * Log levels the carrier one-click login reads before logging (it logs nothing).
 */
public final class ErrorCodes {
    public static final int UNKNOWN_CODE = 0;
    public static final int code = 0;
    public static final int error = 0;

    private ErrorCodes() {}
}
