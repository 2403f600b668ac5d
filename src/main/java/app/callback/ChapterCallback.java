/*
 * Listener with six methods: three take Bean<ChapterDetails>, one Bean<Integer>, one Bean<Object>
 * and one a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tools.bean.Bean;

public interface ChapterCallback {
    void onChapterAction(Bean<Object> bean);

    void onError(Throwable throwable);

    void onChapterLoaded(
            Bean<ChapterDetails> bean);

    void onChapterUpdated(
            Bean<ChapterDetails> bean);

    /**
     * Takes the same Bean<Integer> item type that ComicApi.loadCount and TaskApi.loadTaskCount
     * emit.
     */
    void onChapterCount(Bean<Integer> bean);

    void onChapterBought(
            Bean<ChapterDetails> bean);
}
