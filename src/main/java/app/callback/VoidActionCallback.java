/*
 * Listener that receives either a Bean<Object> result or a Throwable.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

public interface VoidActionCallback {
    void onVoidResult(Bean<Object> bean);

    void onError(Throwable throwable);
}
