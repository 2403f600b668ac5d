/*
 * Listener that receives either a Throwable or the Bean<List<Comic>> that ComicApi.loadComics
 * emits.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.Comic;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface ComicListCallback {
    void onError(Throwable throwable);

    void onComicsLoaded(Bean<List<Comic>> bean);
}
