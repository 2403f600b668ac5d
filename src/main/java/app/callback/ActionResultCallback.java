/*
 * Declares two listener methods: one receives a Throwable, the other a Bean<Object>.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

public interface ActionResultCallback {
    void onError(Throwable throwable);

    void onActionResult(Bean<Object> bean);
}
