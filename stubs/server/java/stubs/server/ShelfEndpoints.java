// Stand-in for the app's backend: the shelf's favourites (MyComicApi): the caller's followed comics, a page at
// a time, and unfollowing several at once. The follows are the list ComicEndpoints keeps on the user record.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class ShelfEndpoints implements Endpoints {
    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("comic/my_comic", this::myComics);
        routes.put("comic/batch_unfollow", this::batchUnfollow);
    }

    /** Newest follow first; page counts from 1. */
    private Object myComics(Call call) throws ApiError {
        JsonArray follows = ComicEndpoints.list(call.user(), "follows");
        int page = Math.max(1, Integer.parseInt(call.param("page")));
        int limit = Integer.parseInt(call.param("limit"));
        JsonArray list = new JsonArray();
        for (int i = follows.size() - 1 - (page - 1) * limit; i >= 0 && list.size() < limit; i--) {
            JsonObject comic = ComicEndpoints.comic(call.store, follows.get(i).getAsString()).deepCopy();
            comic.remove("chapters");
            comic.remove("comments");
            list.add(comic);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** "word_ids" holds the ids joined by commas. */
    private Object batchUnfollow(Call call) throws ApiError {
        JsonArray follows = ComicEndpoints.list(call.user(), "follows");
        for (String id : call.param("word_ids").split(",")) {
            follows.remove(new JsonPrimitive(id.trim()));
        }
        return null;
    }
}
