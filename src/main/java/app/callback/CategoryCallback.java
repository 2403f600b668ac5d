/*
 * Listener with three methods: one takes a Throwable, one a Bean<Page> (the item type of
 * ComicApi.loadPage and PageApi.loadPages), and one a Bean<List<Category>>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.Category;
import com.calsavan.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface CategoryCallback {
    void onError(Throwable throwable);

    void onCategoryPageLoaded(Bean<Page> bean);

    void onCategoriesLoaded(Bean<List<Category>> bean);
}
