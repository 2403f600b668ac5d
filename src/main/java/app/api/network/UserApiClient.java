/*
 * Exposes the single user-info call of the Retrofit UserApi through the app.callback.UserApi
 * interface, passing the ssis argument straight through and returning the endpoint's Observable
 * unchanged.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

import app.base.repository.BaseRepository;
import app.base.AppRetrofit;
import io.reactivex.Observable;
import app.callback.UserApi;

public final class UserApiClient extends BaseRepository implements UserApi {
    public final app.api.network.UserApi api;

    public UserApiClient() {
        Object create = AppRetrofit.getInstance().create(app.api.network.UserApi.class);
        this.api = (app.api.network.UserApi) create;
    }

    @Override
    public Observable<Bean<UserInfo>> getUserInfo(String ssis) {
        return api.getUserInfo(ssis);
    }
}
