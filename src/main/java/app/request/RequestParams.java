package app.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A voice-service request body: the fields of the given map or bean as a form (a nested value as
 * its JSON); no fields for null.
 */
public class RequestParams extends RequestBody {
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");
    private final byte[] bytes;

    private RequestParams(String form) {
        this.bytes = form.getBytes(StandardCharsets.UTF_8);
    }

    public static RequestParams of(Object params) {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            JsonObject fields = new Gson().toJsonTree(params).getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                JsonElement value = field.getValue();
                if (value.isJsonNull()) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(value.isJsonPrimitive() ? value.getAsString() : value.toString(), StandardCharsets.UTF_8));
            }
        }
        return new RequestParams(form.toString());
    }

    @Override
    public MediaType contentType() {
        return FORM;
    }

    @Override
    public long contentLength() {
        return bytes.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes);
    }
}
