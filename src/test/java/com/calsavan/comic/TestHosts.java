package com.calsavan.comic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.calsavan.comic.app.service.AdService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
}
