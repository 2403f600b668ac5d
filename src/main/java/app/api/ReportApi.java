package app.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.req.ReportInfo;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import annotations.u199b;
import annotations.u1b83_2;
import annotations.u2170_2;

import app.download.install.JsonUtils;
import app.net.headers.HttpLogger;
import app.net.headers.RequestHeaderInterceptor;
import app.request.RequestParams;
import app.service.ReportService;
import voicesdk.util.VoiceUtils;

public class ReportApi {

    public static class ReportApiHolder {
        public static final ReportApi instance = new ReportApi();
    }

    public ReportService service;
    /**
     * Must be set before anything is reported. While it is null, sendReport drops every event
     * without any sign.
     */
    public ReportParams reportInfo;

    /**
     * The ad, slogan and voice ids copied into every report. They are parcelable so they can be
     * written to a Parcel.
     */
    public static class ReportParams implements Parcelable {

        public String adId;
        public String sloganId;
        public String voiceId;

        public ReportParams() {
        }


        /**
         * Reads the fields in the same order writeToParcel writes them. Reordering either side
         * mixes up the ids.
         */
        public ReportParams(Parcel in) {
            adId = in.readString();
            sloganId = in.readString();
            voiceId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(adId);
            dest.writeString(sloganId);
            dest.writeString(voiceId);
        }

        public static final Creator<ReportParams> CREATOR = new Creator<ReportParams>() {
            @Override
            public ReportParams createFromParcel(Parcel in) {
                return new ReportParams(in);
            }

            @Override
            public ReportParams[] newArray(int size) {
                return new ReportParams[size];
            }
        };
    }

    public ReportApi() {
        u1b83_2.u1fb3_2 builder = new u1b83_2.u1fb3_2();
        builder.ᮓ("https://voicelog.example");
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

        client.proxy(Proxy.NO_PROXY);

        builder.ᯊ(client.build());

        u1b83_2 retrofit = builder.ᾳ();

        service = retrofit.ᾳ(ReportService.class);
    }

    /**
     * Reports with an empty private-params string.
     */
    public static void reportEvent(String eventId) {
        ReportApiHolder.instance.sendReport(eventId, "");
    }


    /**
     * reportObject is serialized to JSON by JsonUtils.gson and sent as the private params.
     */
    public static void reportEventWithParams(String eventId, Object reportObject) {
        String privateParams = JsonUtils.gson.toJson(reportObject);
        ReportApiHolder.instance.sendReport(eventId, privateParams);
    }


    /**
     * The callback ignores both the response and a failure, so callers get no result and no error.
     */
    public void sendReport(String actionId, String privateParams) {
        if (reportInfo == null) {
            return;
        }

        ReportInfo reportInfo = new ReportInfo();

        // The track id comes from preferences and is an empty string if none was ever stored.
        reportInfo.setTrackId(VoiceUtils.getPrefs().getString("speech_track_id", ""));
        reportInfo.setEventId(actionId);

        reportInfo.setFromPlatform("1");
        reportInfo.setVersion("4.5.3.0");

        // The event time is in whole seconds. For example, 12345678 ms becomes "12345".
        reportInfo.setEventTime(String.valueOf(System.currentTimeMillis() / 1000L));
        reportInfo.setPrivateParams(privateParams);

        // The local ReportInfo shadows the field, so this.reportInfo is needed to reach the stored
        // ids.
        reportInfo.setAdId(this.reportInfo.adId);
        reportInfo.setSloganId(this.reportInfo.sloganId);
        reportInfo.setVoiceId(this.reportInfo.voiceId);

        RequestParams params = RequestParams.of(reportInfo);
        service.report(params).ᵕ(new u199b<HttpResponse>() {
            @Override
            public void onResponse(u1836.u1fb3_2<HttpResponse> call, u2170_2<HttpResponse> response) {

            }

            @Override
            public void onFailure(u1836.u1fb3_2<HttpResponse> call, Throwable t) {


            }
        });
    }


}
