package app.api.network;

import com.calsavan.comic.mvvm.model.bean.BannerInfo;
import com.calsavan.comic.mvvm.model.bean.Comic;
import com.calsavan.comic.mvvm.model.bean.Page;
import com.calsavan.comic.mvvm.model.bean.download.ComicDownloadBean;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import u1836.u18cb.u1bca;
import u1836.u18cb.u1d55;
import u1836.u18cb.u1ea7;

public interface ComicApi {
    @u1ea7("search_recommend")
    u1e78.u1b93.u199b<Bean<List<BannerInfo>>> getSearchRecommend();

    @u1ea7("comic/like")
    u1e78.u1b93.u199b<Bean<List<Comic>>> getLikedComics();

    @u1ea7("search")
    @u1d55
    u1e78.u1b93.u199b<Bean<Page>> search(@u1bca("value") String keyword,
                                                                 @u1bca("page") int page,
                                                                 @u1bca("limit") int limit);

    /**
     * chapterId is a String here and in buyChapter. There it is paired with workId, here with an
     * int type.
     */
    @u1ea7("watch_ad_unlock_chapter")
    @u1d55
    u1e78.u1b93.u199b<Bean<Integer>> unlockChapterByAd(@u1bca("chapter_id") String chapterId, @u1bca("type") int type);

    /**
     * This returns Bean<String> instead of a typed bean, so the caller must parse the payload.
     * getChapterList under the same v/ prefix does likewise.
     */
    @u1ea7("v/comic/chapter_detail")
    @u1d55
    u1e78.u1b93.u199b<Bean<String>> getChapterDetail(@u1bca("work_id") String workId, @u1bca("chapter_id") String chapterId);

    @u1ea7("comic/detail")
    @u1d55
    u1e78.u1b93.u199b<Bean<Comic>> getComicDetail(@u1bca("work_id") String workId);

    @u1ea7("my/download_handle")
    @u1d55
    u1e78.u1b93.u199b<Bean<ComicDownloadBean>> getDownloadHandle(@u1bca("type") int type);

    @u1ea7("comic/chapter_buy")
    @u1d55
    u1e78.u1b93.u199b<Bean<Object>> buyChapter(@u1bca("work_id") String workId, @u1bca("chapter_id") String chapterId);

    @u1ea7("v/comic/chapter_list")
    @u1d55
    u1e78.u1b93.u199b<Bean<String>> getChapterList(@u1bca("work_id") String workId);
}
