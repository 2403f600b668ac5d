// Stand-in for the app's backend: daily sign-in, tasks and their gold, welfare videos, messages (MyApi, WelfareApi, MessageApi).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Map;

/**
 * Per user: "signDate"/"signDays" (last sign-in, days in a row), "score" (gold),
 * "taskProgress" {task_id: {complete_num, complete_status, day}} (0 to do, 1 gold to claim, 2 all max_num done),
 * "readMessages" [ids]. Tasks and messages come from the seed's "tasks" and "messages".
 */
final class WelfareEndpoints implements Endpoints {

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("my/sign_detail", call -> signIn(call.store, call.user()));
        routes.put("my/sign", this::sign);
        routes.put("task/list", this::taskList);
        routes.put("task/finishTask", this::finishTask);
        routes.put("task/addGold", this::addGold);
        routes.put("welfare/video/list", call -> "[]");
        routes.put("message/system_list", call -> messages(call, "system"));
        routes.put("message/interact_list", call -> messages(call, "interact"));
        routes.put("message/clear", this::clear);
    }

    /** Days in a row, counting today's sign-in if made; 0 when the last one is older than yesterday. */
    private static int days(JsonObject user) {
        if (!user.has("signDate")) {
            return 0;
        }
        LocalDate last = LocalDate.parse(user.get("signDate").getAsString());
        return last.isBefore(LocalDate.now().minusDays(1)) ? 0 : user.get("signDays").getAsInt();
    }

    static boolean signedToday(JsonObject user) {
        return user.has("signDate") && LocalDate.now().toString().equals(user.get("signDate").getAsString());
    }

    /** Gold of the n-th day in a row (1-based), the last entry for longer runs. */
    private static int score(Store store, int day) {
        JsonArray scores = store.tasks.getAsJsonArray("signScores");
        return scores.get(Math.max(0, Math.min(day, scores.size()) - 1)).getAsInt();
    }

    private static JsonObject signIn(Store store, JsonObject user) {
        boolean signed = signedToday(user);
        int days = days(user);
        JsonObject out = new JsonObject();
        out.addProperty("todaySign", signed ? 1 : 0);
        out.addProperty("days", days);
        out.addProperty("currentScore", String.valueOf(score(store, signed ? days : days + 1)));
        out.addProperty("nextScore", String.valueOf(score(store, signed ? days + 1 : days + 2)));
        out.add("scoreList", store.tasks.getAsJsonArray("signScores").deepCopy());
        return out;
    }

    /** welfare "1": the gold is doubled (after a reward ad). Once a day. */
    private Object sign(Call call) throws ApiError {
        JsonObject user = call.user();
        if (signedToday(user)) {
            throw new ApiError(ApiError.BAD_REQUEST, "今天已经签到过了");
        }
        int days = days(user) + 1;
        int gold = score(call.store, days) * ("1".equals(call.form.get("welfare")) ? 2 : 1);
        user.addProperty("signDate", LocalDate.now().toString());
        user.addProperty("signDays", days);
        user.addProperty("score", user.get("score").getAsInt() + gold);
        return signIn(call.store, user);
    }

    /** The user's progress on the task: a daily ("normal") one starts over each day, a novice one stays done. */
    private static JsonObject progress(JsonObject user, String taskId) {
        if (!user.has("taskProgress")) {
            user.add("taskProgress", new JsonObject());
        }
        JsonObject all = user.getAsJsonObject("taskProgress");
        String today = LocalDate.now().toString();
        boolean daily = false;
        for (JsonElement item : StubServer.state().tasks.getAsJsonArray("normal")) {
            daily |= item.getAsJsonObject().get("task_id").getAsString().equals(taskId);
        }
        if (!all.has(taskId) || daily && !today.equals(all.getAsJsonObject(taskId).get("day").getAsString())) {
            JsonObject p = new JsonObject();
            p.addProperty("complete_num", 0);
            p.addProperty("complete_status", 0);
            p.addProperty("day", today);
            all.add(taskId, p);
        }
        return all.getAsJsonObject(taskId);
    }

    private static JsonObject task(Store store, String taskId) throws ApiError {
        for (String list : new String[]{"normal", "novice"}) {
            for (JsonElement item : store.tasks.getAsJsonArray(list)) {
                if (item.getAsJsonObject().get("task_id").getAsString().equals(taskId)) {
                    return item.getAsJsonObject();
                }
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "no such task");
    }

    /** The tasks with the user's progress; a guest sees them all undone. */
    private Object taskList(Call call) throws ApiError {
        JsonObject user = call.store.userByToken(call.token());
        JsonObject out = new JsonObject();
        for (String list : new String[]{"normal", "novice"}) {
            JsonArray items = new JsonArray();
            for (JsonElement seed : call.store.tasks.getAsJsonArray(list)) {
                JsonObject item = seed.getAsJsonObject().deepCopy();
                JsonObject p = progress(user != null ? user : new JsonObject(), item.get("task_id").getAsString());
                item.add("complete_num", p.get("complete_num"));
                item.add("complete_status", p.get("complete_status"));
                items.add(item);
            }
            out.add(list, items);
        }
        return out;
    }

    /** One more of the task's max_num times done: its gold waits to be claimed (status 1). */
    static void done(JsonObject user, String taskId) {
        JsonObject p = progress(user, taskId);
        if (p.get("complete_status").getAsInt() == 0) {
            p.addProperty("complete_num", p.get("complete_num").getAsInt() + 1);
            p.addProperty("complete_status", 1);
        }
    }

    private Object finishTask(Call call) throws ApiError {
        JsonObject user = call.user();
        String taskId = call.param("taskId");
        task(call.store, taskId);
        done(user, taskId);
        JsonObject out = new JsonObject();
        out.addProperty("taskId", taskId);
        out.addProperty("isDouble", false);
        return out;
    }

    /** Grants a finished step's gold once (welfare other than "0": doubled); answers the gold. */
    private Object addGold(Call call) throws ApiError {
        JsonObject user = call.user();
        String taskId = call.param("taskId");
        JsonObject task = task(call.store, taskId);
        JsonObject p = progress(user, taskId);
        if (p.get("complete_status").getAsInt() != 1) {
            throw new ApiError(ApiError.BAD_REQUEST, p.get("complete_status").getAsInt() == 2 ? "奖励已领取" : "任务未完成");
        }
        int gold = task.get("gold").getAsInt() * ("0".equals(call.param("welfare")) ? 1 : 2);
        p.addProperty("complete_status", p.get("complete_num").getAsInt() >= task.get("max_num").getAsInt() ? 2 : 0);
        user.addProperty("score", user.get("score").getAsInt() + gold);
        return gold;
    }

    private static JsonArray read(JsonObject user) {
        if (!user.has("readMessages")) {
            user.add("readMessages", new JsonArray());
        }
        return user.getAsJsonArray("readMessages");
    }

    /** A page (page from 1, limit) of the kind's messages, each with the user's isRead, and the unread count. */
    private Object messages(Call call, String kind) throws ApiError {
        JsonArray read = read(call.user());
        int page = Integer.parseInt(call.param("page"));
        int limit = Integer.parseInt(call.param("limit"));
        JsonArray all = call.store.messages.getAsJsonArray(kind);
        JsonArray list = new JsonArray();
        int unread = 0;
        for (int i = 0; i < all.size(); i++) {
            JsonObject m = all.get(i).getAsJsonObject().deepCopy();
            m.addProperty("isRead", read.contains(m.get("id")) ? 1 : 0);
            unread += 1 - m.get("isRead").getAsInt();
            if (i >= (page - 1) * limit && i < page * limit) {
                list.add(m);
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("unread", unread);
        return out;
    }

    private Object clear(Call call) throws ApiError {
        JsonArray read = read(call.user());
        JsonPrimitive id = new JsonPrimitive(call.param("messageId"));
        if (!read.contains(id)) {
            read.add(id);
        }
        return null;
    }
}
