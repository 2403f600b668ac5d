package app.service;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The voice log service (voice.log.url).
 */
public interface ReportService {

    @POST("voice/report")
    Call<HttpResponse> report(@Body RequestBody body);
}
