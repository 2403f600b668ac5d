/*
 * Listener with three methods, which take a Throwable, a Bean<String> and a Bean<Page>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

public interface PageDetailCallback {
    void onError(Throwable throwable);

    void onTextLoaded(Bean<String> bean);

    void onPageDetailLoaded(Bean<Page> bean);
}
