/*
 * Listener that receives either a Throwable or a Bean<Object> result.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

public interface ResultCallback {
    void onError(Throwable throwable);

    void onResultReceived(Bean<Object> bean);
}
