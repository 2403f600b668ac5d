// Stand-in for the app's backend (the comic API the Retrofit interfaces in app/api/network call):
// a small working server on 127.0.0.1, started in-process by the start command and by the tests.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * One server per JVM. Requests go through one dispatcher (path -> handler); each area's handlers live
 * in their own class, registered in {@link #GROUPS}. Answers are {"code":200,"msg":"","data":...}, an
 * {@link ApiError} gives its code and msg instead; a handler may return {@link Call.Raw} for a file.
 */
public final class StubServer {
    /** Handler groups, one per area. */
    static final List<Endpoints> GROUPS = List.of(
            new ConfigEndpoints(), new UserEndpoints(), new FileEndpoints(),
            new VersionEndpoints(), new HomeEndpoints(),
            new ComicEndpoints(), new CommentEndpoints(), new ReaderEndpoints(),
            new WelfareEndpoints(), new ShelfEndpoints(),
            new PayEndpoints(),
            new VoiceEndpoints(), new DownloadEndpoints());

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static Store store;
    private static String baseUrl;
    private static final Map<String, Endpoints.Handler> routes = new HashMap<>();

    private StubServer() {
    }

    /** Starts the server once per JVM (later calls return the same URL); base URL with a trailing slash. */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            store = Store.load(baseUrl);
            routes.clear();
            for (Endpoints group : GROUPS) {
                group.register(routes);
            }
            server.createContext("/", StubServer::dispatch);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        log("listening at " + baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    /** The server's data (users, tokens, SMS codes, comics, ...), for tests to read and change. */
    public static Store state() {
        return store;
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            Call call = Call.read(exchange, store);
            Endpoints.Handler handler = routes.get(call.path);
            for (int cut = call.path.lastIndexOf('/'); handler == null && cut > 0; cut = call.path.lastIndexOf('/', cut - 1)) {
                handler = routes.get(call.path.substring(0, cut + 1));
            }
            if (handler == null) {
                log(call.method + " " + call.path + " -> 404");
                send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject out = new JsonObject();
            Object data;
            synchronized (store) {
                try {
                    data = handler.handle(call);
                    out.addProperty("code", 200);
                    out.addProperty("msg", "");
                } catch (ApiError e) {
                    data = e.data;
                    out.addProperty("code", e.code);
                    out.addProperty("msg", e.getMessage());
                }
            }
            if (data instanceof Call.Raw) {
                Call.Raw raw = (Call.Raw) data;
                log(call.method + " " + call.path + " -> " + raw.bytes.length + " bytes");
                send(exchange, 200, raw.type, raw.bytes);
                return;
            }
            out.add("data", GSON.toJsonTree(data));
            log(call.method + " " + call.path + " " + call.form + " -> " + out.get("code") + " " + out.get("msg"));
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("failed: " + e);
            throw e;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
