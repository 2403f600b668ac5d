// Stand-in for the app's backend: comic details, chapter lists, liked comics, follows and the download
// quota (ComicApi, MyComicApi). Per-user state is kept on the user record: "follows" (work ids) and
// "download_num" (downloads used).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class ComicEndpoints implements Endpoints {
    /** Free downloads a user has; after them a download costs this many coins. */
    static final int FREE_DOWNLOADS = 50;
    static final int DOWNLOAD_PRICE = 49;

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("comic/detail", this::detail);
        routes.put("v/comic/chapter_list", this::chapterList);
        routes.put("comic/like", this::liked);
        routes.put("comic/follow", call -> follow(call, true));
        routes.put("comic/unfollow", call -> follow(call, false));
        routes.put("my/download_handle", this::downloadHandle);
    }

    static JsonObject comic(Store store, String id) throws ApiError {
        for (JsonElement comic : store.comics) {
            if (comic.getAsJsonObject().get("id").getAsString().equals(id)) {
                return comic.getAsJsonObject();
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "no such comic");
    }

    /** The comic's own fields (no chapters, no comments), with isFollow for the caller. */
    private static JsonObject summary(Call call, JsonObject comic) {
        JsonObject out = comic.deepCopy();
        out.remove("chapters");
        out.remove("comments");
        JsonObject user = call.store.userByToken(call.token());
        out.addProperty("isFollow", user != null && list(user, "follows").contains(comic.get("id")) ? 1 : 0);
        return out;
    }

    static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private Object detail(Call call) throws ApiError {
        return summary(call, comic(call.store, call.param("work_id")));
    }

    /** The list is sent as a JSON string (the app passes it through StringUtils.decode, which returns it as is). */
    private Object chapterList(Call call) throws ApiError {
        JsonObject comic = comic(call.store, call.param("work_id"));
        JsonArray chapters = new JsonArray();
        for (JsonElement element : comic.getAsJsonArray("chapters")) {
            JsonObject chapter = element.getAsJsonObject().deepCopy();
            chapter.remove("pages");
            chapter.addProperty("is_buy", ReaderEndpoints.readable(call.store.userByToken(call.token()), comic, element.getAsJsonObject()) ? 1 : 0);
            chapter.add("work_id", comic.get("id"));
            chapters.add(chapter);
        }
        return chapters.toString();
    }

    private Object liked(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement comic : call.store.comics) {
            out.add(summary(call, comic.getAsJsonObject()));
        }
        return out;
    }

    private Object follow(Call call, boolean follow) throws ApiError {
        JsonObject user = call.user();
        JsonPrimitive id = new JsonPrimitive(comic(call.store, call.param("work_id")).get("id").getAsString());
        JsonArray follows = list(user, "follows");
        if (follow && !follows.contains(id)) {
            follows.add(id);
        } else if (!follow) {
            follows.remove(id);
        }
        return null;
    }

    /** type 1 asks for the count; type 0 spends one download: notice 0 free, 1 paid with coins, 2 not enough coins. */
    private Object downloadHandle(Call call) throws ApiError {
        JsonObject user = call.user();
        int used = user.has("download_num") ? user.get("download_num").getAsInt() : 0;
        int notice = 0;
        if ("0".equals(call.param("type"))) {
            int score = user.get("score").getAsInt();
            if (used < FREE_DOWNLOADS) {
                used++;
            } else if (score >= DOWNLOAD_PRICE) {
                user.addProperty("score", score - DOWNLOAD_PRICE);
                notice = 1;
            } else {
                notice = 2;
            }
            user.addProperty("download_num", used);
        }
        JsonObject out = new JsonObject();
        out.addProperty("download_num", String.valueOf(used));
        out.addProperty("notice", String.valueOf(notice));
        return out;
    }
}
