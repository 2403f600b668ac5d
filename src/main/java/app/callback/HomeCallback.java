/*
 * Listener that receives a Throwable, a Bean<List<BannerInfo>> as emitted by ComicApi.loadBanners,
 * or a Bean<List<Recommend>>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.BannerInfo;
import com.calsavan.comic.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface HomeCallback {
    void onBannersLoaded(Bean<List<BannerInfo>> bean);

    void onError(Throwable throwable);

    void onRecommendLoaded(Bean<List<Recommend>> bean);
}
