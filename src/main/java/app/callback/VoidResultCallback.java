/*
 * Listener with one method for a Throwable and one for a Bean<Object>.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

public interface VoidResultCallback {
    void onError(Throwable throwable);

    void onResult(Bean<Object> bean);
}
