// Stand-in for the app's backend: the stand-in server's data, seeded from seed.json (class path
// stubs/server/seed.json) and changed by the endpoints. Tests read and change it through StubServer.state().
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    /** The server's own base URL (with a trailing slash). */
    public String baseUrl;
    public JsonObject config;
    public JsonObject setting;
    /** The app-update record; its "url" is a path on this server. */
    public JsonObject version;
    /** Accounts: the UserInfo fields plus "mobile", "password" and (tourists) "ssid". */
    public final List<JsonObject> users = new ArrayList<>();
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** mobile -> the last SMS code sent to it */
    public final Map<String, String> smsCodes = new HashMap<>();
    public JsonArray comics;
    public JsonArray payItems;
    /** The coupon a user may claim: amount, seconds it lasts. */
    public JsonObject coupon;
    public JsonObject tasks;
    public JsonObject messages;
    /** Home feed: "banners" and "recommends", each with its "plat" (1 recommend, 2 hot, 4 VIP). */
    public JsonObject home;
    /** The kind of voice ad served when the SDK asks for none: 1 slogan, 2 goods, 3 browse, 4 red packet,
     *  5 voice introduction. */
    public int voiceAdvertType;
    private int nextUserId = 10001;

    /** Reads the seed; "{base}" in it stands for the server's base URL (file and image addresses). */
    static Store load(String baseUrl) {
        Store s = new Store();
        s.baseUrl = baseUrl;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/server/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            s.config = seed.getAsJsonObject("config");
            s.setting = seed.getAsJsonObject("setting");
            s.version = seed.getAsJsonObject("version");
            for (JsonElement user : seed.getAsJsonArray("users")) {
                s.users.add(user.getAsJsonObject());
                s.nextUserId = Math.max(s.nextUserId, user.getAsJsonObject().get("id").getAsInt() + 1);
            }
            s.comics = seed.getAsJsonArray("comics");
            s.payItems = seed.getAsJsonArray("payItems");
            s.coupon = seed.getAsJsonObject("coupon");
            s.tasks = seed.getAsJsonObject("tasks");
            s.messages = seed.getAsJsonObject("messages");
            s.home = seed.getAsJsonObject("home");
            s.voiceAdvertType = seed.get("voiceAdvertType").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException("stub server seed unreadable", e);
        }
        return s;
    }

    public JsonObject userBy(String field, String value) {
        for (JsonObject user : users) {
            if (user.has(field) && user.get(field).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    public JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : userBy("id", id);
    }

    /** A new account with the defaults of a fresh sign-up. */
    JsonObject addUser(String mobile, int tourist) {
        JsonObject user = new JsonObject();
        String id = String.valueOf(nextUserId++);
        user.addProperty("id", id);
        user.addProperty("idnumber", id);
        user.addProperty("mobile", mobile);
        user.addProperty("username", mobile.isEmpty() ? "游客" + id : "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.addProperty("thumb", "");
        user.addProperty("sign", "");
        user.addProperty("score", 0);
        user.addProperty("isvip", 0);
        user.addProperty("vipetime", "");
        user.addProperty("todaySign", 0);
        user.addProperty("isTourist", tourist);
        users.add(user);
        return user;
    }

    /** Signs the user in: a fresh token, and the UserInfo answer carrying it. */
    JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return userInfo(user, token);
    }

    /** The user's membership level as of today: 0 once its end date (vipetime) has passed. */
    static int vip(JsonObject user) {
        String end = user.has("vipetime") ? user.get("vipetime").getAsString() : "";
        boolean lapsed = !end.isEmpty() && LocalDate.parse(end).isBefore(LocalDate.now());
        return lapsed || !user.has("isvip") ? 0 : user.get("isvip").getAsInt();
    }

    /** The UserInfo the app receives: the account without its secrets, with the token; sign-in and membership as of
     *  today. */
    static JsonObject userInfo(JsonObject user, String token) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("ssid");
        info.addProperty("isvip", vip(user));
        info.addProperty("todaySign", WelfareEndpoints.signedToday(user) ? 1 : 0);
        if (token != null) {
            info.addProperty("token", token);
        }
        return info;
    }
}
