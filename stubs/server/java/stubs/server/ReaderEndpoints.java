// Stand-in for the app's backend: the reader's endpoints (ComicApi, MyApi): a chapter's pages, buying a
// chapter with coins, unlocking one by a reward ad, the auto-buy setting. Per-user state is kept on the
// user record: "bought" ("workId/chapterId" keys), "unlocks_left", "autoBuy".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class ReaderEndpoints implements Endpoints {
    /** Code of the answer for a paid chapter the caller has not bought. */
    static final int NOT_BOUGHT = 20030;
    /** Unlocks by ad a user has at first. */
    static final int UNLOCKS = 50;

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("v/comic/chapter_detail", this::chapterDetail);
        routes.put("comic/chapter_buy", this::buy);
        routes.put("watch_ad_unlock_chapter", this::unlockByAd);
        routes.put("my/auto_buy", this::autoBuy);
    }

    private static JsonObject chapter(JsonObject comic, String chapterId) throws ApiError {
        for (JsonElement chapter : comic.getAsJsonArray("chapters")) {
            if (chapter.getAsJsonObject().get("chapter_id").getAsString().equals(chapterId)) {
                return chapter.getAsJsonObject();
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "no such chapter");
    }

    /** Whether the user (null: no one signed in) may read the chapter: free, bought or unlocked, or VIP. */
    static boolean readable(JsonObject user, JsonObject comic, JsonObject chapter) {
        if (chapter.get("status").getAsInt() != 1) {
            return true;
        }
        if (user == null) {
            return false;
        }
        int vip = Store.vip(user);
        return vip > 1 && vip != 9 || ComicEndpoints.list(user, "bought").contains(key(comic, chapter));
    }

    private static JsonPrimitive key(JsonObject comic, JsonObject chapter) {
        return new JsonPrimitive(comic.get("id").getAsString() + "/" + chapter.get("chapter_id").getAsString());
    }

    /** The pages as a JSON string (the app passes it through StringUtils.decode, which returns it as is). */
    private Object chapterDetail(Call call) throws ApiError {
        JsonObject comic = ComicEndpoints.comic(call.store, call.param("work_id"));
        JsonObject chapter = chapter(comic, call.param("chapter_id"));
        if (!readable(call.store.userByToken(call.token()), comic, chapter)) {
            throw new ApiError(NOT_BOUGHT, "请先购买本话");
        }
        JsonArray pages = chapter.getAsJsonArray("pages");
        JsonArray content = new JsonArray();
        for (int i = 0; i < pages.size(); i++) {
            JsonObject page = new JsonObject();
            page.add("id", chapter.get("chapter_id"));
            page.addProperty("position", i); // from 0, as the offline reader reads it
            page.addProperty("count", pages.size());
            page.add("url", pages.get(i));
            content.add(page);
        }
        JsonObject out = new JsonObject();
        out.add("title", chapter.get("title"));
        out.add("work_title", comic.get("title"));
        out.add("work_thumb", comic.get("vThumb"));
        out.add("content", content);
        return out.toString();
    }

    /** Takes the chapter's price from the user's coins; refuses when they are too few. */
    private Object buy(Call call) throws ApiError {
        JsonObject user = call.user();
        JsonObject comic = ComicEndpoints.comic(call.store, call.param("work_id"));
        JsonObject chapter = chapter(comic, call.param("chapter_id"));
        if (readable(user, comic, chapter)) {
            return null;
        }
        int score = user.get("score").getAsInt();
        int price = chapter.get("price").getAsInt();
        if (score < price) {
            throw new ApiError(ApiError.BAD_REQUEST, "金币不足");
        }
        user.addProperty("score", score - price);
        ComicEndpoints.list(user, "bought").add(key(comic, chapter));
        return null;
    }

    /** Unlocks the chapter for the user after a reward ad; answers the unlocks left before this one (0 with the refusal). */
    private Object unlockByAd(Call call) throws ApiError {
        JsonObject user = call.user();
        String chapterId = call.param("chapter_id");
        int left = user.has("unlocks_left") ? user.get("unlocks_left").getAsInt() : UNLOCKS;
        if (left <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "今日解锁次数已用完", 0);
        }
        for (JsonElement comic : call.store.comics) {
            for (JsonElement chapter : comic.getAsJsonObject().getAsJsonArray("chapters")) {
                if (chapter.getAsJsonObject().get("chapter_id").getAsString().equals(chapterId)) {
                    ComicEndpoints.list(user, "bought").add(key(comic.getAsJsonObject(), chapter.getAsJsonObject()));
                    user.addProperty("unlocks_left", left - 1);
                    return left;
                }
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "no such chapter");
    }

    private Object autoBuy(Call call) throws ApiError {
        call.user().addProperty("autoBuy", call.param("autoBuy"));
        return null;
    }
}
