/*
 * Serves StringListApi.loadStrings from the getVideoList method of the WelfareApi proxy,
 * forwarding page and limit. The response body is a Bean<String>, not a parsed list.
 */
package app.api.network;

import com.melvitix.tools.bean.Bean;

import app.base.repository.BaseRepository;
import app.base.AppRetrofit;
import io.reactivex.Observable;
import app.callback.StringListApi;

public final class VideoApiClient extends BaseRepository implements StringListApi {
    public final app.api.network.WelfareApi api;

    public VideoApiClient() {
        Object create = AppRetrofit.getInstance().create(app.api.network.WelfareApi.class);
        this.api = (app.api.network.WelfareApi) create;
    }

    @Override
    public Observable<Bean<String>> loadStrings(int page, int limit) {
        return api.getVideoList(page, limit);
    }
}
