/*
 * Implements the PayApi callback interface by delegating to this package's Retrofit PayApi, built
 * from the shared AppRetrofit instance. Creating an order, listing the pay items for a type,
 * querying the payment result with no arguments and checking an order each map to one endpoint.
 * Each returns that endpoint's Observable as is.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.PayItem;
import com.calsavan.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.base.repository.BaseRepository;
import app.base.AppRetrofit;
import io.reactivex.Observable;
import app.callback.PayApi;

public final class PayApiClient extends BaseRepository implements PayApi {
    /**
     * Fully qualified because app.callback.PayApi, imported for the implements clause, has the
     * same simple name.
     */
    public final app.api.network.PayApi api;

    public PayApiClient() {
        Object create = AppRetrofit.getInstance().create(app.api.network.PayApi.class);
        this.api = (app.api.network.PayApi) create;
    }

    @Override
    public Observable<Bean<String>> createOrder(String type, int id, String commodityId) {
        return api.createOrder(type, id, commodityId);
    }

    @Override
    public Observable<Bean<List<PayItem>>> loadPayItems(int type) {
        return api.getPayItems(type);
    }

    @Override
    public Observable<Bean<PayResult>> queryPayResult() {
        return api.queryPayResult();
    }

    @Override
    public Observable<Bean<String>> checkOrder(String str) {
        return api.checkOrder(str);
    }
}
