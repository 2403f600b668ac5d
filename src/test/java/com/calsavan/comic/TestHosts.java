package com.calsavan.comic;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;
import com.calsavan.comic.mvvm.model.bean.UserInfo;
import app.ads.LoginGuard;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.calsavan.comic.app.service.AdService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.StubServer;

/** Points every base-URL setting of the app at the in-process stand-in server. */
public final class TestHosts {

    private TestHosts() {
    }

    public static String pointAtStandIn() {
        String url = StubServer.start();
        for (String key : new String[]{"api.base.url", "joint.base.url", "voice.api.url", "voice.log.url"}) {
            System.setProperty(key, url);
        }
        return url;
    }

    /** Robolectric hands a bound service's connection no binder unless told, so give it the app's
     *  AdService as Android would (MainActivity binds it). */
    public static void serveBoundServices() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AdService.class),
                Robolectric.setupService(AdService.class).onBind(null));
    }

    /** Starts the MAIN/LAUNCHER activity that the manifest names, as the launcher icon does. */
    public static Activity launchFromManifest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launch.setClassName(app, app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        return create(launch);
    }

    /** Runs the main looper (and its timers) until the activity starts another, then creates that one as
     *  Android would; null when it starts none within about 36 seconds of looper time. */
    public static Activity nextStarted(Activity activity) throws Exception {
        for (int i = 0; i < 300; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return create(next);
            }
        }
        return null;
    }

    private static Activity create(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Pages opened through here stay live (their observers and subscribers too) until closeOpened(). */
    private static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    public static <T extends ActivityController<?>> T open(T page) {
        opened.add(page);
        page.setup();
        return page;
    }

    public static void closeOpened() {
        for (ActivityController<?> page : opened) {
            page.pause().stop().destroy();
        }
        opened.clear();
    }

    public static String post(String path, String form, String token) throws Exception {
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
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A new account signed in by SMS code and stored as the app's login does; its server record. */
    public static JsonObject signInNewUser(String mobile) throws Exception {
        TestHosts.pointAtStandIn();
        post("sms_code", "mobile=" + mobile + "&type=4", null);
        String answer = post("login_sms", "mobile=" + mobile + "&verify=" + StubServer.state().smsCodes.get(mobile), null);
        Bean<UserInfo> bean = new Gson().fromJson(answer, new TypeToken<Bean<UserInfo>>() {}.getType());
        LoginGuard.onLoggedIn(bean);
        return StubServer.state().userBy("mobile", mobile);
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** FileProvider keeps its roots in a static cache across tests, while each test's files live in its own folder. */
    public static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }
}
