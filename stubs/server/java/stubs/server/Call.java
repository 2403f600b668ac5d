// Stand-in for the app's backend: one request as the handlers of the stand-in server see it.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {
    final String method;
    /** The Retrofit path without the leading slash ("login", "setting", "about/config_v3"). */
    final String path;
    /** Form fields of the body (application/x-www-form-urlencoded) and of the query string. */
    final Map<String, String> form = new LinkedHashMap<>();
    final String tokenHeader;
    final Store store;

    private Call(String method, String path, String tokenHeader, Store store) {
        this.method = method;
        this.path = path;
        this.tokenHeader = tokenHeader;
        this.store = store;
    }

    static Call read(HttpExchange exchange, Store store) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Call call = new Call(exchange.getRequestMethod(), path,
                exchange.getRequestHeaders().getFirst("token"), store);
        call.parse(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            call.parseParts(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        } else {
            call.parse(body);
        }
        return call;
    }

    /** A multipart form (an upload): each part's content under its name. */
    private void parseParts(String body, String boundary) {
        for (String part : body.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head >= 0 && name >= 0 && name < head) {
                String content = part.substring(head + 4);
                form.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                        content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content);
            }
        }
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A form field that must be there and not be empty. */
    String param(String name) throws ApiError {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "missing " + name);
        }
        return value;
    }

    /** The caller's token: the "token" header, else the "token" form field. */
    String token() {
        return tokenHeader != null && !tokenHeader.isEmpty() ? tokenHeader : form.get("token");
    }

    /** The user the token belongs to; an {@link ApiError#NOT_LOGGED_IN} error without one. */
    JsonObject user() throws ApiError {
        JsonObject user = store.userByToken(token());
        if (user == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "please log in");
        }
        return user;
    }

    /** A file answer (not wrapped in the JSON envelope). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }
}
