// Stand-in for the app's backend: comments, replies and their likes (CommentApi). A comic's comments are
// kept on the comic record ("comments", seeded in seed.json); each comment and reply keeps the ids of the
// users who liked it ("likedBy"), so a like counts once per user.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class CommentEndpoints implements Endpoints {
    /** comment_list "type": 1 latest first, 2 hot (most liked) first, 3 the details preview (hot). */
    static final int LATEST = 1;

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("comment/comment_list", this::list);
        routes.put("comment/post_comment", this::post);
        routes.put("comment/star_comment", call -> star(call, find(call.store, call.param("commentId"), false)));
        routes.put("comment/star_reply", call -> star(call, find(call.store, call.param("replyId"), true)));
        routes.put("comment/comment_detail", this::detail);
        routes.put("comment/replies_list", this::replies);
        routes.put("comment/post_reply", this::postReply);
    }

    private static List<JsonObject> all(Store store, boolean replies) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement comic : store.comics) {
            for (JsonElement comment : ComicEndpoints.list(comic.getAsJsonObject(), "comments")) {
                if (replies) {
                    for (JsonElement reply : ComicEndpoints.list(comment.getAsJsonObject(), "replies")) {
                        out.add(reply.getAsJsonObject());
                    }
                } else {
                    out.add(comment.getAsJsonObject());
                }
            }
        }
        return out;
    }

    private static JsonObject find(Store store, String id, boolean reply) throws ApiError {
        for (JsonObject item : all(store, reply)) {
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "no such " + (reply ? "reply" : "comment"));
    }

    /** A new comment or reply, written by the caller. */
    private static JsonObject create(Call call, String content) throws ApiError {
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "empty content");
        }
        JsonObject user = call.user();
        int next = 1;
        for (JsonObject item : all(call.store, false)) {
            next = Math.max(next, item.get("seq").getAsInt() + 1);
        }
        for (JsonObject item : all(call.store, true)) {
            next = Math.max(next, item.get("seq").getAsInt() + 1);
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(next));
        item.addProperty("seq", next);
        item.addProperty("content", content.trim());
        item.add("userId", user.get("id"));
        item.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        item.add("likedBy", new JsonArray());
        return item;
    }

    /** What the app receives for a comment or reply: its text, likes (and whether the caller likes it), writer. */
    private static JsonObject view(Call call, JsonObject item) {
        JsonObject out = new JsonObject();
        out.add("id", item.get("id"));
        out.add("content", item.get("content"));
        out.add("time", item.get("time"));
        JsonArray likedBy = ComicEndpoints.list(item, "likedBy");
        out.addProperty("likeCount", likedBy.size());
        JsonObject caller = call.store.userByToken(call.token());
        out.addProperty("isLike", caller != null && likedBy.contains(caller.get("id")) ? 1 : 0);
        out.addProperty("replyCount", ComicEndpoints.list(item, "replies").size());
        JsonObject writer = call.store.userBy("id", item.get("userId").getAsString());
        out.addProperty("username", writer == null ? "" : writer.get("username").getAsString());
        out.addProperty("avatar", writer == null ? "" : writer.get("thumb").getAsString());
        if (item.has("toName")) {
            out.add("toName", item.get("toName"));
        }
        return out;
    }

    private static JsonObject row(Call call, JsonObject comment) {
        JsonObject row = new JsonObject();
        row.add("comment", view(call, comment));
        return row;
    }

    private Object list(Call call) throws ApiError {
        JsonObject comic = ComicEndpoints.comic(call.store, call.param("bookId"));
        int page = Integer.parseInt(call.param("page"));
        int limit = Integer.parseInt(call.param("limit"));
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement comment : ComicEndpoints.list(comic, "comments")) {
            comments.add(comment.getAsJsonObject());
        }
        Comparator<JsonObject> newest = Comparator.comparingInt(c -> -c.get("seq").getAsInt());
        if (String.valueOf(LATEST).equals(call.param("type"))) {
            comments.sort(newest);
        } else {
            comments.sort(Comparator.<JsonObject>comparingInt(c -> -ComicEndpoints.list(c, "likedBy").size()).thenComparing(newest));
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < comments.size() && i < page * limit; i++) {
            out.add(row(call, comments.get(i)));
        }
        return out;
    }

    private Object post(Call call) throws ApiError {
        JsonObject comic = ComicEndpoints.comic(call.store, call.param("bookId"));
        JsonObject comment = create(call, call.form.get("content"));
        comment.add("replies", new JsonArray());
        ComicEndpoints.list(comic, "comments").add(comment);
        return null;
    }

    /** isLike "true" likes (once per user), "false" takes the like back. */
    private Object star(Call call, JsonObject item) throws ApiError {
        JsonPrimitive user = call.user().get("id").getAsJsonPrimitive();
        JsonArray likedBy = ComicEndpoints.list(item, "likedBy");
        if (Boolean.parseBoolean(call.param("isLike"))) {
            if (!likedBy.contains(user)) {
                likedBy.add(user);
            }
        } else {
            likedBy.remove(user);
        }
        return null;
    }

    private Object detail(Call call) throws ApiError {
        return view(call, find(call.store, call.param("commentId"), false));
    }

    /** Replies oldest first, "limit" a page. */
    private Object replies(Call call) throws ApiError {
        JsonObject comment = find(call.store, call.param("commentId"), false);
        int page = Integer.parseInt(call.param("page"));
        int limit = Integer.parseInt(call.param("limit"));
        JsonArray replies = ComicEndpoints.list(comment, "replies");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < replies.size() && i < page * limit; i++) {
            list.add(view(call, replies.get(i).getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", replies.size());
        return out;
    }

    /** A reply to the comment, or (replyId set) to one of its replies, whose writer it names. */
    private Object postReply(Call call) throws ApiError {
        JsonObject comment = find(call.store, call.param("commentId"), false);
        String replyId = call.form.get("replyId");
        JsonObject reply = create(call, call.form.get("content"));
        if (replyId != null && !replyId.isEmpty()) {
            JsonObject to = call.store.userBy("id", find(call.store, replyId, true).get("userId").getAsString());
            reply.addProperty("toName", to == null ? "" : to.get("username").getAsString());
        }
        ComicEndpoints.list(comment, "replies").add(reply);
        return null;
    }
}
