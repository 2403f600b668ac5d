/*
 * Listener with four methods: two take Bean<Object>, one Bean<SafeInfo>, and one a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.SafeInfo;
import com.melvitix.tools.bean.Bean;

public interface SafeCallback {
    void onSafeAction(Bean<Object> bean);

    void onSafeInfoLoaded(Bean<SafeInfo> bean);

    void onError(Throwable throwable);

    void onSafeResult(Bean<Object> bean);
}
