// Stand-in for the app's backend: accounts, sign-in (password, SMS code, carrier token), user info, logout,
// account safety (bindings, password, mobile), profile edits, account cancel (UserApi, MyApi).
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

final class UserEndpoints implements Endpoints {
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Map<String, Handler> routes) {
        routes.put("login", this::login);
        routes.put("sms_code", this::smsCode);
        routes.put("login_sms", this::loginSms);
        routes.put("login_fast", this::loginFast);
        routes.put("my/ref_user", this::userInfo);
        routes.put("logout", this::logout);
        routes.put("my/safe", this::safe);
        routes.put("my/unbind", this::unbind);
        routes.put("my/bind_third_login", this::bindThirdLogin);
        routes.put("my/set_password", this::setPassword);
        routes.put("my/edit_password", this::editPassword);
        routes.put("my/replay_mobile", this::replayMobile);
        routes.put("my/edit_info", this::editInfo);
        routes.put("my/logout", this::cancelAccount);
        routes.put("my/home", this::home);
    }

    private Object login(Call call) throws ApiError {
        JsonObject user = call.store.userBy("mobile", call.param("mobile"));
        if (user == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "account not found");
        }
        if (!user.has("password") || !user.get("password").getAsString().equals(call.param("password"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "wrong password");
        }
        return call.store.signIn(user);
    }

    private Object smsCode(Call call) throws ApiError {
        String mobile = call.param("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(ApiError.BAD_REQUEST, "invalid mobile");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        call.store.smsCodes.put(mobile, code);
        StubServer.log("SMS code for " + mobile + " (type " + call.form.get("type") + "): " + code);
        return null;
    }

    /** Checks the last code sent to the mobile (used once); a new mobile gets an account. */
    private Object loginSms(Call call) throws ApiError {
        String mobile = call.param("mobile");
        String sent = call.store.smsCodes.get(mobile);
        if (sent == null || !sent.equals(call.param("verify"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "wrong verification code");
        }
        call.store.smsCodes.remove(mobile);
        JsonObject user = call.store.userBy("mobile", mobile);
        return call.store.signIn(user != null ? user : call.store.addUser(mobile, 0));
    }

    /** A carrier's one-click token (the China Mobile stand-in's "cmcc:" and the SIM's number); a new mobile gets an account. */
    private Object loginFast(Call call) throws ApiError {
        String token = call.param("token");
        String mobile = token.startsWith("cmcc:") ? token.substring(5) : "";
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(ApiError.BAD_REQUEST, "invalid carrier token");
        }
        JsonObject user = call.store.userBy("mobile", mobile);
        return call.store.signIn(user != null ? user : call.store.addUser(mobile, 0));
    }

    private Object userInfo(Call call) throws ApiError {
        return Store.userInfo(call.user(), call.token());
    }

    private Object logout(Call call) throws ApiError {
        call.user();
        call.store.tokens.remove(call.token());
        return null;
    }

    /** Checks (and uses up) the last code sent to the mobile. */
    private static void useCode(Call call, String mobile) throws ApiError {
        String sent = call.store.smsCodes.get(mobile);
        if (sent == null || !sent.equals(call.param("verify"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "wrong verification code");
        }
        call.store.smsCodes.remove(mobile);
    }

    private static String text(JsonObject user, String field) {
        return user.has(field) && !user.get(field).isJsonNull() ? user.get(field).getAsString() : "";
    }

    private static Object set(JsonObject user, String field, String value) {
        user.addProperty(field, value);
        return null;
    }

    private static void checkPassword(String password) throws ApiError {
        if (password.length() < 6) {
            throw new ApiError(ApiError.BAD_REQUEST, "password too short");
        }
    }

    private Object safe(Call call) throws ApiError {
        JsonObject user = call.user();
        JsonObject info = new JsonObject();
        info.addProperty("isPwd", text(user, "password").isEmpty() ? 0 : 1);
        info.addProperty("bindMobile", text(user, "mobile").isEmpty() ? 0 : 1);
        info.addProperty("bindQQ", text(user, "qq_id").isEmpty() ? 0 : 1);
        info.addProperty("bindWechat", text(user, "weixin_id").isEmpty() ? 0 : 1);
        info.addProperty("mobile", text(user, "mobile"));
        return info;
    }

    private Object unbind(Call call) throws ApiError {
        JsonObject user = call.user();
        String field = "qq".equals(call.param("type")) ? "qq_id" : "weixin_id";
        if (text(user, field).isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "not bound");
        }
        user.remove(field);
        return null;
    }

    private Object bindThirdLogin(Call call) throws ApiError {
        JsonObject user = call.user();
        for (String field : new String[]{"qq_id", "weixin_id"}) {
            String id = call.form.get(field);
            if (id != null && !id.isEmpty()) {
                JsonObject other = call.store.userBy(field, id);
                if (other != null && other != user) {
                    throw new ApiError(ApiError.BAD_REQUEST, "already bound to another account");
                }
                user.addProperty(field, id);
            }
        }
        return null;
    }

    private Object setPassword(Call call) throws ApiError {
        JsonObject user = call.user();
        if (!text(user, "password").isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "password already set");
        }
        checkPassword(call.param("password"));
        return set(user, "password", call.param("password"));
    }

    /** A new password, confirmed by the code sent to the account's mobile. */
    private Object editPassword(Call call) throws ApiError {
        JsonObject user = call.user();
        checkPassword(call.param("password"));
        useCode(call, text(user, "mobile"));
        return set(user, "password", call.param("password"));
    }

    /** Binds (or changes) the account's mobile, confirmed by the code sent to the new one: the novice task "20" is done. */
    private Object replayMobile(Call call) throws ApiError {
        JsonObject user = call.user();
        String mobile = call.param("mobile");
        JsonObject other = call.store.userBy("mobile", mobile);
        if (other != null && other != user) {
            throw new ApiError(ApiError.BAD_REQUEST, "mobile already in use");
        }
        useCode(call, mobile);
        WelfareEndpoints.done(user, "20");
        return set(user, "mobile", mobile);
    }

    /** The profile's fields as given: the novice task "21" is done. */
    private Object editInfo(Call call) throws ApiError {
        JsonObject user = call.user();
        WelfareEndpoints.done(user, "21");
        for (String field : new String[]{"nickname", "sex", "sign"}) {
            String value = call.form.get(field);
            if (value != null) {
                user.addProperty("nickname".equals(field) ? "username" : field, value);
            }
        }
        return null;
    }

    /** Cancels the account: it and its tokens are gone. */
    private Object cancelAccount(Call call) throws ApiError {
        JsonObject user = call.user();
        call.store.users.remove(user);
        call.store.tokens.values().removeIf(id -> id.equals(user.get("id").getAsString()));
        StubServer.log("account " + user.get("id").getAsString() + " cancelled: " + call.form.get("reason"));
        return null;
    }

    /** The mine page's counters: the messages this user has not read (message/clear marks them). */
    private Object home(Call call) throws ApiError {
        JsonObject user = call.user();
        int unread = 0;
        if (call.store.messages != null) {
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> list : call.store.messages.entrySet()) {
                if (list.getValue().isJsonArray()) {
                    for (com.google.gson.JsonElement m : list.getValue().getAsJsonArray()) {
                        if (m.isJsonObject() && !(user.has("readMessages") && user.getAsJsonArray("readMessages").contains(m.getAsJsonObject().get("id")))) {
                            unread++;
                        }
                    }
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("messageCount", unread);
        return info;
    }
}
