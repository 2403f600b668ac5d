package app.callback;

import com.calsavan.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import net.request.ApiCall;

/**
 * The three per-page lookups all take a pageId and return Bean<String>.
 */
public interface PageApi {
    ApiCall<Bean<Page>> loadPages(int page, int size);

    ApiCall<Bean<String>> loadPageText(String pageId);

    ApiCall<Bean<String>> loadPageUrl(String pageId);

    ApiCall<Bean<String>> loadPageTitle(String pageId);
}
