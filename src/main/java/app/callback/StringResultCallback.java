/*
 * Listener with two methods that take Bean<String> and one that takes a Throwable.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

public interface StringResultCallback {
    void onError(Throwable throwable);

    void onStringLoaded(Bean<String> bean);

    void onStringSaved(Bean<String> bean);
}
