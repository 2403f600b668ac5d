// Stand-in for the app's backend: the home feed (banners and recommendation cards by platform), the
// ads of a position ("ad": the seed's home "ads" by id, none for another id), the
// comics of a card, the categories (HomeApi) and the search (ComicApi search, search_recommend). The
// feed is the seed's "home"; the comics come from "comics".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class HomeEndpoints implements Endpoints {

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("home/banner", call -> ofPlat(call.store.home.getAsJsonArray("banners"), call.param("plat")));
        routes.put("home/recommend", this::recommend);
        routes.put("ad", call -> call.store.home.getAsJsonObject("ads").has(call.param("id"))
                ? call.store.home.getAsJsonObject("ads").get(call.param("id")) : new JsonArray());
        routes.put("home/recommend_list", this::recommendList);
        routes.put("search", this::search);
        routes.put("search_recommend", call -> suggestions(call.store));
        routes.put("comic/category", call -> categories(call.store));
        routes.put("comic/category_detail", this::categoryDetail);
    }

    /** The categories the comics name, numbered 1.. in order of first appearance. */
    private static JsonArray categories(Store store) {
        JsonArray out = new JsonArray();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonElement e : store.comics) {
            for (JsonElement name : e.getAsJsonObject().getAsJsonArray("categories")) {
                if (!names.contains(name.getAsString())) {
                    names.add(name.getAsString());
                    JsonObject category = new JsonObject();
                    category.addProperty("id", names.size());
                    category.add("name", name);
                    out.add(category);
                }
            }
        }
        return out;
    }

    /** One page of the comics of category "id" as {"list": [...]}. */
    private Object categoryDetail(Call call) throws ApiError {
        int id = Integer.parseInt(call.param("id"));
        int page = Integer.parseInt(call.param("page"));
        int limit = Integer.parseInt(call.param("limit"));
        JsonArray all = categories(call.store);
        if (id < 1 || id > all.size()) {
            throw new ApiError(ApiError.BAD_REQUEST, "no such category");
        }
        JsonElement name = all.get(id - 1).getAsJsonObject().get("name");
        JsonArray found = new JsonArray();
        for (JsonElement e : call.store.comics) {
            if (e.getAsJsonObject().getAsJsonArray("categories").contains(name)) {
                found.add(summary(call.store, e.getAsJsonObject().get("id").getAsString()));
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(found.size(), page * limit); i++) {
            list.add(found.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** The comics whose title holds the keyword ("value"), one page of them, as {"list": [...]}. */
    private Object search(Call call) throws ApiError {
        String keyword = call.param("value");
        int page = Integer.parseInt(call.param("page"));
        int limit = Integer.parseInt(call.param("limit"));
        JsonArray found = new JsonArray();
        for (JsonElement e : call.store.comics) {
            if (e.getAsJsonObject().get("title").getAsString().contains(keyword)) {
                found.add(summary(call.store, e.getAsJsonObject().get("id").getAsString()));
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(found.size(), page * limit); i++) {
            list.add(found.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** Every comic as a suggestion: id, title, thumb. */
    private static JsonArray suggestions(Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.comics) {
            JsonObject comic = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", comic.get("id"));
            item.add("title", comic.get("title"));
            item.add("thumb", comic.get("hThumb"));
            out.add(item);
        }
        return out;
    }

    private static JsonArray ofPlat(JsonArray all, String plat) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("plat").getAsString().equals(plat)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    /** A comic as a list shows it: its own fields without chapters and comments. */
    static JsonObject summary(Store store, String id) throws ApiError {
        JsonObject comic = ComicEndpoints.comic(store, id).deepCopy();
        comic.remove("chapters");
        comic.remove("comments");
        return comic;
    }

    /** The cards of the platform, each with its comics as "list". */
    private Object recommend(Call call) throws ApiError {
        JsonArray out = ofPlat(call.store.home.getAsJsonArray("recommends"), call.param("plat"));
        for (JsonElement e : out) {
            JsonObject card = e.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement id : card.remove("comics").getAsJsonArray()) {
                list.add(summary(call.store, id.getAsString()));
            }
            card.add("list", list);
        }
        return out;
    }

    /** One page of a card's comics (id = the card), as banner items: id, thumb and title. */
    private Object recommendList(Call call) throws ApiError {
        String id = call.param("id");
        int page = Integer.parseInt(call.param("page"));
        int limit = Integer.parseInt(call.param("limit"));
        for (JsonElement e : call.store.home.getAsJsonArray("recommends")) {
            JsonObject card = e.getAsJsonObject();
            if (!card.get("id").getAsString().equals(id)) {
                continue;
            }
            JsonArray ids = card.getAsJsonArray("comics");
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * limit; i >= 0 && i < Math.min(ids.size(), page * limit); i++) {
                JsonObject comic = summary(call.store, ids.get(i).getAsString());
                JsonObject item = new JsonObject();
                item.add("id", comic.get("id"));
                item.add("title", comic.get("title"));
                item.add("thumb", comic.get("vThumb"));
                out.add(item);
            }
            return out;
        }
        throw new ApiError(ApiError.BAD_REQUEST, "no such recommendation");
    }
}
