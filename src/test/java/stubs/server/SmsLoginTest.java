package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Signing in by SMS code on the stand-in server, over HTTP as the app does. */
public class SmsLoginTest {

    private static JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void newMobileSignsInWithTheTextedCode() throws Exception {
        assertEquals(200, post("sms_code", "mobile=13911112222&type=4", null).get("code").getAsInt());
        String code = StubServer.state().smsCodes.get("13911112222");

        assertNotEquals(200, post("login_sms", "mobile=13911112222&verify=" + (code.equals("000000") ? "111111" : "000000"), null).get("code").getAsInt());
        JsonObject login = post("login_sms", "mobile=13911112222&verify=" + code, null);
        assertEquals(200, login.get("code").getAsInt());
        String token = login.getAsJsonObject("data").get("token").getAsString();

        JsonObject user = post("my/ref_user", "", token);
        assertEquals(200, user.get("code").getAsInt());
        assertEquals("13911112222", user.getAsJsonObject("data").get("mobile").getAsString());
        assertEquals(ApiError.NOT_LOGGED_IN, post("my/ref_user", "", "no-such-token").get("code").getAsInt());
    }
}
