/*
 * Listener that receives either a Bean<Object> result or a Throwable.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

public interface UpdateCallback {
    void onUpdateResult(Bean<Object> bean);

    void onError(Throwable throwable);
}
