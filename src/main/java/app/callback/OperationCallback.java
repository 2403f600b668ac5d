/*
 * Listener whose two methods receive a Throwable or a Bean<Object>.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

public interface OperationCallback {
    void onError(Throwable throwable);

    void onOperationResult(Bean<Object> bean);
}
