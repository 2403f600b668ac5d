package app.callback;

/**
 * SMS-code login: results go to the screen's UserCallback.
 */
public interface LoginPresenter {
    /** POST login_sms {mobile, verify} -> onUserSaved. */
    void login(String mobile, String verify);
}
