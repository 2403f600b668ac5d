/*
 * Builds a Retrofit client for the ad service and exposes one ad page query. The AdApiHolder
 * nested class creates a single shared AdApi the first time its instance field is read. The
 * constructor wires the base URL, Gson conversion, 20-second timeouts and the header interceptor
 * into the AdService proxy. fetchAdPageInfo packs its arguments into a map, wraps it with
 * RequestParams.of and returns the Call without executing it, so the caller chooses between
 * execute and enqueue.
 */
package app.api;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;

import java.net.Proxy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.net.headers.HttpLogger;
import app.net.headers.RequestHeaderInterceptor;
import app.request.RequestParams;
import app.service.AdService;
import voicesdk.banner.VoiceSdkHelper;

public class AdApi {

    public static class AdApiHolder {
        /**
         * The JVM initialises this field on first access to AdApiHolder, so the shared client is
         * created lazily and only once per class loader.
         */
        public static final AdApi instance = new AdApi();
    }

    public AdService service;

    public AdApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("voice.api.url", "https://voiceapi.example"));
        retrofit2.converter.gson.GsonConverterFactory loggingInterceptor = retrofit2.converter.gson.GsonConverterFactory.create();
        builder.addConverterFactory(loggingInterceptor);

        HttpLogger logging = new HttpLogger();
        logging.level = HttpLogger.Level.BODY;

        OkHttpClient.Builder client = new OkHttpClient.Builder()
                // 设置超时
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new RequestHeaderInterceptor());

        // Proxy.NO_PROXY makes OkHttp connect directly and ignore any system proxy setting.
        client.proxy(Proxy.NO_PROXY);

        builder.client(client.build());

        Retrofit retrofit = builder.build();

        service = retrofit.create(AdService.class);
    }

    public retrofit2.Call<HttpResponse<ExperienceAdvertPageInfo>> fetchAdPageInfo(String tagId, String reward, int noRewardModel) {
        HashMap map = VoiceSdkHelper.paramsOf("tagId", tagId, "reward", reward);
        // noRewardModel is added after the map is built, boxed as an Integer; the other two values
        // come from the key/value pairs given to paramsOf.
        map.put("noRewardModel", noRewardModel);
        return service.fetchPageInfo(RequestParams.of(map));
    }
}
