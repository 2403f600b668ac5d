package app.base;

import app.state.AppState;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit of the comic API. The base URL is the system property "api.base.url"
 * (default https://api.app.example/).
 */
public class AppRetrofit {

    /** Shared OkHttp setup; other hosts (joint member) build their client from it too. Sends the signed-in user's token
     *  to the comic API alone. */
    public static OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(chain ->
            AppState.userToken == null || !chain.request().url().toString().startsWith(HttpUrl.get(baseUrl()).toString())
                    ? chain.proceed(chain.request())
                    : chain.proceed(chain.request().newBuilder().header("token", AppState.userToken).build()));

    private static Retrofit retrofit;

    private static String baseUrl() {
        return System.getProperty("api.base.url", "https://api.app.example/");
    }

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
