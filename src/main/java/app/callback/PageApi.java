/*
 * Declares four RxJava calls: a paged call that takes page and size ints and emits Bean<Page>, and
 * three calls that each take a String id and emit Bean<String>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface PageApi {
    Observable<Bean<Page>> loadPages(int page, int size);

    Observable<Bean<String>> loadPageText(String pageId);

    Observable<Bean<String>> loadPageUrl(String pageId);

    Observable<Bean<String>> loadPageTitle(String pageId);
}
