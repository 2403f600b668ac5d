package app.api;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;

import java.net.Proxy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import annotations.u1b83_2;

import app.net.headers.HttpLogger;
import app.net.headers.RequestHeaderInterceptor;
import app.request.RequestParams;
import app.service.AdService;
import util.helper.BannerIndexHelper;

public class AdApi {

    /**
     * The shared instance is built on first use of AdApiHolder, and class initialization makes
     * that thread-safe.
     */
    public static class AdApiHolder {
        public static final AdApi instance = new AdApi();
    }

    public AdService service;

    public AdApi() {
        u1b83_2.u1fb3_2 builder = new u1b83_2.u1fb3_2();
        builder.ᮓ("https://voiceapi.example");
        u1836.u1c02.u1b93.u1b93 loggingInterceptor = u1836.u1c02.u1b93.u1b93.ᯊ();
        builder.ᦛ.add(loggingInterceptor);

        HttpLogger logging = new HttpLogger();
        logging.level = HttpLogger.Level.BODY;

        OkHttpClient.Builder client = new OkHttpClient.Builder()
                // 设置超时
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new RequestHeaderInterceptor());

        // Connects directly and ignores any system proxy setting.
        client.proxy(Proxy.NO_PROXY);

        builder.ᯊ(client.build());

        u1b83_2 retrofit = builder.ᾳ();

        service = retrofit.ᾳ(AdService.class);
    }

    /**
     * tagId, reward and noRewardModel go into one parameter map. The raw map stores noRewardModel
     * boxed as an Integer.
     */
    public u1836.u1fb3_2<HttpResponse<ExperienceAdvertPageInfo>> fetchAdPageInfo(String tagId, String reward, int noRewardModel) {
        HashMap map = BannerIndexHelper.paramsOf("tagId", tagId, "reward", reward);
        map.put("noRewardModel", noRewardModel);
        return service.fetchPageInfo(RequestParams.of(map));
    }
}
