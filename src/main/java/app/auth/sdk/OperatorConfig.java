package app.auth.sdk;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared state of the carrier one-click login: whether reports are kept, the phone-info request's
 * state (0 idle, 2 retry) and flags, when the SDK started and the operator type of the settings.
 */
public final class OperatorConfig {
    public static boolean reportEnabled = true;
    public static final AtomicInteger loginState = new AtomicInteger(0);
    public static final AtomicBoolean requesting = new AtomicBoolean(false);
    public static final AtomicBoolean retryPending = new AtomicBoolean(false);
    public static final AtomicBoolean pending = new AtomicBoolean(false);
    public static long startTime = System.currentTimeMillis();
    public static int operatorType = 4;

    private OperatorConfig() {}
}
