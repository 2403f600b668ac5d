package app.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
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
                form.append(encode(field.getKey())).append('=')
                        .append(encode(value.isJsonPrimitive() ? value.getAsString() : value.toString()));
            }
        }
        return new RequestParams(form.toString());
    }

    /** URLEncoder's Charset form is API 33 and up; the app runs from API 21. */
    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e); // every Android has UTF-8
        }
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
