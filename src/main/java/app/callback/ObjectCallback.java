/*
 * Listener that receives either a Throwable or a Bean<Object>.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

public interface ObjectCallback {
    void onError(Throwable throwable);

    void onObjectResult(Bean<Object> bean);
}
