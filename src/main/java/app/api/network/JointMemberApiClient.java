/*
 * Builds a dedicated Retrofit for the joint-member endpoint and exposes its one call through the
 * JointMemberApi callback interface. The base URL is read from the joint.base.url system property,
 * falling back to a built-in default.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.JointMemberBean;
import com.melvitix.tools.bean.Bean;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import app.base.repository.BaseRepository;
import app.base.AppRetrofit;
import io.reactivex.Observable;
import app.callback.JointMemberApi;

public final class JointMemberApiClient extends BaseRepository implements JointMemberApi {
    public final app.api.network.JointMemberApi api;

    public JointMemberApiClient() {
        OkHttpClient.Builder okHttpClientBuilder;

        // Own Retrofit instance for a separate host, reusing the shared OkHttp setup
        String str = System.getProperty("joint.base.url", "https://api.reader.example");
        Retrofit.Builder baseurl = new Retrofit.Builder();
        // build() is called on the shared builder, so each construction creates a new OkHttpClient
        // with whatever configuration that builder holds at that moment.
        okHttpClientBuilder = AppRetrofit.builder;
        baseurl.client(okHttpClientBuilder.build());
        // Retrofit rejects a malformed base URL here with IllegalArgumentException, so a bad
        // property value fails at construction.
        baseurl.baseUrl(str);

        // Retrofit tries converter factories in the order they are added. Scalars therefore takes
        // String and primitive bodies before Gson, which handles the Bean types.
        baseurl.addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create());
        baseurl.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        baseurl.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        Object create = baseurl.build().create(app.api.network.JointMemberApi.class);
        this.api = (app.api.network.JointMemberApi) create;
    }

    @Override
    public Observable<Bean<JointMemberBean>> loadJointMember(String userId, String userSex, String resource) {
        return api.getJointMember(userId, userSex, resource);
    }
}
