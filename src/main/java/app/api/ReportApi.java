/*
 * Sends analytics events to a logging endpoint through a Retrofit ReportService. Callers use the
 * static reportEvent or reportEventWithParams, which reach sendReport through the shared
 * ReportApiHolder instance. sendReport merges the event with a stored track id and with the ad,
 * slogan and voice ids held in the reportInfo field, then enqueues the request asynchronously.
 * reportInfo must be assigned before any event is sent, or the event is dropped. ReportParams
 * carries those three ids and can be passed in an Android Parcel.
 */
package app.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.req.ReportInfo;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.Response;

import app.tools.core.utils.JsonUtils;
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
     * Ids attached to every report; while this is null, sendReport returns without sending
     * anything.
     */
    public ReportParams reportInfo;

    public static class ReportParams implements Parcelable {

        public String adId;
        public String sloganId;
        public String voiceId;

        public ReportParams() {
        }


        /**
         * Reads the fields in the same order that writeToParcel writes them; changing one order
         * without the other swaps ids between fields.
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

        /**
         * Android rebuilds ReportParams from a Parcel through this CREATOR field.
         */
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
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("voice.log.url", "https://voicelog.example"));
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

        client.proxy(Proxy.NO_PROXY);

        builder.client(client.build());

        Retrofit retrofit = builder.build();

        service = retrofit.create(ReportService.class);
    }

    public static void reportEvent(String eventId) {
        // Sends the event with an empty privateParams string.
        ReportApiHolder.instance.sendReport(eventId, "");
    }


    public static void reportEventWithParams(String eventId, Object reportObject) {
        // Serialises reportObject to a JSON string and places it in the report's privateParams
        // field.
        String privateParams = JsonUtils.gson.toJson(reportObject);
        ReportApiHolder.instance.sendReport(eventId, privateParams);
    }


    public void sendReport(String actionId, String privateParams) {
        if (reportInfo == null) {
            return;
        }

        // This local ReportInfo shadows the reportInfo field, so the ids below are read through
        // this.reportInfo explicitly.
        ReportInfo reportInfo = new ReportInfo();

        // Falls back to an empty track id when none has been stored under speech_track_id.
        reportInfo.setTrackId(VoiceUtils.getPrefs().getString("speech_track_id", ""));
        reportInfo.setEventId(actionId);

        reportInfo.setFromPlatform("1");
        reportInfo.setVersion("4.5.3.0");

        // The event time is in whole seconds: 1234567 ms becomes "1234".
        reportInfo.setEventTime(String.valueOf(System.currentTimeMillis() / 1000L));
        reportInfo.setPrivateParams(privateParams);

        reportInfo.setAdId(this.reportInfo.adId);
        reportInfo.setSloganId(this.reportInfo.sloganId);
        reportInfo.setVoiceId(this.reportInfo.voiceId);

        RequestParams params = RequestParams.of(reportInfo);
        // enqueue returns at once and runs the call on OkHttp's background threads; sendReport
        // neither waits for the outcome nor returns it.
        service.report(params).enqueue(new Callback<HttpResponse>() {
            @Override
            public void onResponse(retrofit2.Call<HttpResponse> call, Response<HttpResponse> response) {

            }

            @Override
            public void onFailure(retrofit2.Call<HttpResponse> call, Throwable t) {


            }
        });
    }


}
