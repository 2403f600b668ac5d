package speech.login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import java.lang.reflect.Type;

import app.tools.core.utils.JsonUtils;
import app.net.ApiError;
import app.http.BaseCallback;
import app.net.ResultCallback;

public class OverPageResultCallback extends BaseCallback {

    public final ResultCallback callback;

    public OverPageResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Parses the response as HttpResponse<OverPageResult> and keeps the raw JSON on the result. An
     * answer that doesn't parse, or holds no result page, goes to onError.
     */
    @Override
    public void onSuccess(String response) {
        Type type = new TypeToken<HttpResponse<OverPageResult>>(){}.getType();
        Gson gson = JsonUtils.gson;
        HttpResponse httpResponse;
        try {
            httpResponse = gson.fromJson(response, type);
        } catch (Exception e) {
            e.printStackTrace();
            httpResponse = null;
        }
        if (httpResponse != null && httpResponse.getData() != null) {
            OverPageResult overPageResult = (OverPageResult) httpResponse.getData();
            overPageResult.setRawData(response);
            callback.onSuccess(overPageResult);
        } else {
            callback.onError(httpResponse != null ? new ApiError(httpResponse.code, httpResponse.msg, response)
                    : new ApiError(-1, "unreadable answer", response));
        }
    }

    @Override
    public void onError(ApiError error) {
        // Errors are printed, then forwarded unchanged.
        error.printStackTrace();
        callback.onError(error);
    }
}
