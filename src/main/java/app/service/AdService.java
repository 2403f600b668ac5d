package app.service;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.MatchContentResultBean;
import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.resp.BrowseCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.CheckPackageName;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.LoginResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The voice ad service (voice.api.url). Every call posts a JSON body.
 */
public interface AdService {

    @POST("voice/login")
    Call<HttpResponse<LoginResult>> login(@Body RequestBody body);

    @POST("voice/checkPackage")
    Call<HttpResponse<CheckPackageName>> checkPackage(@Body RequestBody body);

    @POST("voice/reportInstalledApps")
    Call<HttpResponse<Object>> reportInstalledApps(@Body RequestBody body);

    @POST("voice/adDetail")
    Call<HttpResponse<SingleAdDetailResult>> singleAdDetail(@Body RequestBody body);

    @POST("voice/loadAdDetail")
    Call<HttpResponse<Boolean>> loadAdDetail(@Body RequestBody body);

    @POST("voice/reportInstalled")
    Call<HttpResponse<Object>> reportInstalled(@Body RequestBody body);

    @POST("voice/pageInfo")
    Call<HttpResponse<ExperienceAdvertPageInfo>> fetchPageInfo(@Body RequestBody body);

    @POST("voice/pageConfig")
    Call<HttpResponse<PageConfig>> pageConfig(@Body RequestBody body);

    @POST("voice/retryInstall")
    Call<HttpResponse<RetryInstallResult>> retryInstall(@Body RequestBody body);

    @POST("voice/submitAnswer")
    Call<HttpResponse<MatchContentResultBean>> submitAnswerData(@Body RequestBody body);

    @POST("voice/submitQaAnswer")
    Call<HttpResponse<QaSpeechVoiceResult>> reportQuaroFen(@Body RequestBody body);

    @POST("voice/uploadVoice")
    Call<HttpResponse<Object>> uploadVoiceFile(@Body MultipartBody body);

    @POST("voice/reportError")
    Call<HttpResponse<Object>> reportErrorData(@Body RequestBody body);

    @POST("voice/appInfo")
    Call<HttpResponse<Object>> reportAppInfo(@Body RequestBody body);

    @POST("voice/adClose")
    Call<HttpResponse<Object>> reportAdClose(@Body RequestBody body);

    @POST("voice/startMonitor")
    Call<HttpResponse<Object>> postStartMonitor(@Body RequestBody body);

    @POST("voice/installResult")
    Call<HttpResponse<Object>> postInstallResult(@Body RequestBody body);

    @POST("voice/landingInstall")
    Call<HttpResponse<Object>> postLandingInstall(@Body RequestBody body);

    @POST("voice/overPage")
    Call<ResponseBody> getAdPageInfo(@Body RequestBody body);

    @POST("voice/checkBrowse")
    Call<HttpResponse<BrowseCheckResult>> checkBrowseReward(@Body RequestBody body);

    @POST("voice/reportInteract")
    Call<HttpResponse<Object>> reportInteract(@Body RequestBody body);

    @POST("voice/notLock")
    Call<HttpResponse<Object>> notLock(@Body RequestBody body);

    @POST("voice/locked")
    Call<HttpResponse<Object>> locked(@Body RequestBody body);

    @POST("voice/historyInstall")
    Call<HttpResponse<Object>> submitHistoryInstall(@Body RequestBody body);

    @POST("voice/openPackage")
    Call<HttpResponse<Object>> reportAdNotVoice(@Body RequestBody body);
}
