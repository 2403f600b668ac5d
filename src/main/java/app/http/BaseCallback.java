package app.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.net.ApiError;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a voice-service answer on as its raw JSON text, on the main thread; a failed call is an
 * ApiError.
 */
public abstract class BaseCallback implements Callback<ResponseBody> {

    public abstract void onSuccess(String response);

    public abstract void onError(ApiError error);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String text = null;
        try {
            if (response.body() != null) {
                text = response.body().string();
            }
        } catch (IOException ignored) {
        }
        String body = text;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (body == null) {
                onError(new ApiError(response.code(), response.message(), ""));
            } else {
                onSuccess(body);
            }
        });
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> onError(new ApiError(-1, t.getMessage(), String.valueOf(t))));
    }
}
