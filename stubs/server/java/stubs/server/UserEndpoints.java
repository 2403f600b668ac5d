// Stand-in for the app's backend: accounts, sign-in (password, SMS code, tourist), user info, logout (UserApi, MyApi).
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
        routes.put("touris/login", this::touristLogin);
        routes.put("my/ref_user", this::userInfo);
        routes.put("my/user_info", this::userInfoBySsid);
        routes.put("logout", this::logout);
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

    /** The device's tourist account (by ssid), created on its first visit. */
    private Object touristLogin(Call call) throws ApiError {
        String ssid = call.param("ssid");
        JsonObject user = call.store.userBy("ssid", ssid);
        if (user == null) {
            user = call.store.addUser("", 1);
            user.addProperty("ssid", ssid);
        }
        return call.store.signIn(user);
    }

    private Object userInfo(Call call) throws ApiError {
        return Store.userInfo(call.user(), call.token());
    }

    /** The token's user, or else the tourist account of the device (ssid). */
    private Object userInfoBySsid(Call call) throws ApiError {
        if (call.store.userByToken(call.token()) != null) {
            return userInfo(call);
        }
        JsonObject user = call.store.userBy("ssid", call.param("ssid"));
        if (user == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "please log in");
        }
        return Store.userInfo(user, null);
    }

    private Object logout(Call call) throws ApiError {
        call.user();
        call.store.tokens.remove(call.token());
        return null;
    }
}
