package app.callback;

/**
 * The welfare page's sign-in: results go to its SignInCallback.
 */
public interface SignInPresenter {
    /** Loads today's sign-in state (my/sign_detail) -> onSignInLoaded. */
    void onLogout();

    /** Signs in for today, welfare "1" doubled after a reward ad (my/sign) -> onSignInDone. */
    void signIn(String welfare);
}
