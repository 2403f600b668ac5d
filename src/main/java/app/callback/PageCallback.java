/*
 * Listener that receives a Throwable or a Bean<Page>, the item type PageApi.loadPages emits.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

public interface PageCallback {
    void onError(Throwable throwable);

    void onPageLoaded(Bean<Page> bean);
}
