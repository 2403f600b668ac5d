package app.callback;

/**
 * Sends a verification code by SMS: the result goes to the screen's VoidActionCallback.
 */
public interface SmsPresenter {
    /** POST sms_code {mobile, type} (type 4: login) -> onVoidResult. */
    void sendCode(String mobile, int type);
}
