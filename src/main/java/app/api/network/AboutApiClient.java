/*
 * Adapts the Retrofit-generated AboutApi proxy to the ConfigApi interface. Settings and config
 * requests are forwarded unchanged, so callers receive the server's Bean-wrapped Observable
 * directly.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.model.bean.Setting;
import com.melvitix.tools.bean.Bean;

import app.base.repository.BaseRepository;
import app.base.AppRetrofit;
import io.reactivex.Observable;
import app.callback.ConfigApi;

public final class AboutApiClient extends BaseRepository implements ConfigApi {
    public final AboutApi api;

    public AboutApiClient() {
        // The proxy comes from the shared AppRetrofit instance, so it inherits that instance's
        // base URL, converters and call adapter.
        Object create = AppRetrofit.getInstance().create(AboutApi.class);
        this.api = (AboutApi) create;
    }

    @Override
    public Observable<Bean<Setting>> getSettings() {
        return api.getSettings();
    }

    @Override
    public Observable<Bean<Config>> getConfig() {
        return api.getConfig();
    }
}
