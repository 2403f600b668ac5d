/*
 * Listener with two methods that take Bean<SignIn>, the item type of TaskApi.loadSignIn and
 * loadSignInById, plus one that takes a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.SignIn;
import com.melvitix.tools.bean.Bean;

public interface SignInCallback {
    void onSignInLoaded(Bean<SignIn> signInBean);

    void onError(Throwable throwable);

    void onSignInDone(Bean<SignIn> signInBean);
}
