package app.api.network;

import com.calsavan.comic.mvvm.model.bean.BannerInfo;
import com.calsavan.comic.mvvm.model.bean.Category;
import com.calsavan.comic.mvvm.model.bean.Page;
import com.calsavan.comic.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import u1836.u18cb.u1bca;
import u1836.u18cb.u1d55;
import u1836.u18cb.u1ea7;

public interface HomeApi {
    @u1ea7("free/book")
    @u1d55
    u1e78.u1b93.u199b<Bean<Page>> getFreeBooks(@u1bca("page") int page, @u1bca("limit") int limit);

    @u1ea7("comic/category")
    u1e78.u1b93.u199b<Bean<List<Category>>> getCategories();

    /**
     * All six filters are ints in this order, and HomeApiService passes them positionally.
     * Reordering parameters here would swap values without a compile error.
     */
    @u1ea7("comic/category_detail")
    @u1d55
    u1e78.u1b93.u199b<Bean<Page>> getCategoryDetail(@u1bca("id") int id,
                                              @u1bca("free") int free,
                                              @u1bca("status") int status,
                                              @u1bca("hot") int hot,
                                              @u1bca("page") int page,
                                              @u1bca("limit") int limit);

    /**
     * getRecommend and getBanners take the same plat value, and getRecommendList returns
     * BannerInfo items rather than Recommend.
     */
    @u1ea7("home/recommend")
    @u1d55
    u1e78.u1b93.u199b<Bean<List<Recommend>>> getRecommend(@u1bca("plat") int plat);

    @u1ea7("home/banner")
    @u1d55
    u1e78.u1b93.u199b<Bean<List<BannerInfo>>> getBanners(@u1bca("plat") int plat);

    @u1ea7("home/recommend_list")
    @u1d55
    u1e78.u1b93.u199b<Bean<List<BannerInfo>>> getRecommendList(@u1bca("id") String id, @u1bca("page") int page, @u1bca("limit") int limit);
}
