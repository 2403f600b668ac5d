package app.net;

import android.os.Handler;
import android.os.Looper;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the voice service's envelope: code 200 hands on data, anything else is an ApiError (no answer at all:
 * NET_ERROR_CODE).
 * Both are handed on on the main thread, since they change the pages.
 */
public abstract class ResultCallback<T> implements Callback<HttpResponse<T>> {

    public abstract void onSuccess(T data);

    public void onError(ApiError error) {
    }

    @Override
    public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> onResponse(call, response));
            return;
        }
        HttpResponse<T> body = response.body();
        if (body == null) {
            onError(new ApiError(response.code(), response.message(), ""));
        } else if (body.code != 200) {
            onError(new ApiError(body.code, body.msg, ""));
        } else {
            onSuccess(body.getData());
        }
    }

    @Override
    public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> onFailure(call, t));
            return;
        }
        onError(new ApiError(VoiceConstant.NET_ERROR_CODE, t.getMessage(), String.valueOf(t)));
    }
}
