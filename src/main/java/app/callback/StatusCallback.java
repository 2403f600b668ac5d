/*
 * Listener that receives either a Bean<Object> or a Throwable.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

public interface StatusCallback {
    void onStatus(Bean<Object> bean);

    void onError(Throwable throwable);
}
