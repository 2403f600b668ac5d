package com.calsavan.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calsavan.comic.mvvm.view.activity.AgeActivity;
import com.google.gson.JsonObject;
import com.calsavan.comic.mvvm.view.activity.LauncherActivity;
import com.calsavan.comic.mvvm.view.activity.MainActivity;
import com.calsavan.comic.mvvm.view.activity.ShortcutLauncher;
import com.calsavan.comic.mvvm.view.activity.SpecialEventActivity;
import com.calsavan.comic.mvvm.view.activity.SplashRotationV2Activity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.base.core.util.ActivityNavigator;
import app.state.AppState;
import stubs.server.StubServer;

/** From the launcher icon (or a home-screen shortcut) through config, splash and age gate. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @BeforeClass
    public static void server() {
        TestHosts.pointAtStandIn();
    }

    @Before
    public void services() {
        TestHosts.serveBoundServices();
        ActivityNavigator.activityStack.clear(); // a new process: no screens from earlier tests
        StubServer.state().config.addProperty("ageVersion", false);
        StubServer.state().config.addProperty("serviceQQ", "100000000");
    }

    @Test
    public void launchReachesMainWithTheServersConfig() throws Exception {
        StubServer.state().config.addProperty("serviceQQ", "20240601");

        Activity main = follow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class);

        assertTrue(main instanceof MainActivity);
        assertEquals("20240601", AppState.config.getServiceQQ());
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences("config", 0).getString("config", "").contains("20240601"));
        assertEquals(1, app.getSharedPreferences("keep_alive", 0).getInt("keep_alive", -1));
    }

    @Test
    public void anEmptyConfigOrSettingsAnswerStillLeavesTheLauncher() throws Exception {
        JsonObject config = StubServer.state().config;
        JsonObject setting = StubServer.state().setting;
        try {
            StubServer.state().config = null;
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            TestHosts.waitFor(launcher::isFinishing);
            assertTrue(launcher.isFinishing()); // on to the splash
            StubServer.state().config = config;
            StubServer.state().setting = null;
            launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            TestHosts.waitFor(launcher::isFinishing);
            assertTrue(launcher.isFinishing());
        } finally {
            StubServer.state().config = config;
            StubServer.state().setting = setting;
        }
    }

    @Test
    public void ageGateIsShownAndItsChoiceStored() throws Exception {
        StubServer.state().config.addProperty("ageVersion", true);

        Activity age = follow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), AgeActivity.class);
        age.findViewById(R.id.ivAdults).performClick();
        age.findViewById(R.id.tvNext).performClick();
        Activity main = follow(age, MainActivity.class);

        assertTrue(main instanceof MainActivity);
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences("ageCheck", 0).getBoolean("ageCheck", false));
        assertEquals(2, app.getSharedPreferences("age", 0).getInt("age", 0));
        assertEquals(2, AppState.readingMode);
    }

    @Test
    public void shortcutTwoOpensTheSpecialEventPage() throws Exception {
        follow(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class);

        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), ShortcutLauncher.class)
                .putExtra("shortcut", "2");
        Activity opened = follow(Robolectric.buildActivity(ShortcutLauncher.class, shortcut).setup().get(),
                SpecialEventActivity.class);

        assertTrue(opened instanceof SpecialEventActivity);
    }

    @Test
    public void returnFromBackgroundShowsTheHotStartSplash() throws Exception {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        Configuration turned = new Configuration(page.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        page.configurationChange(turned);
        assertNull(shadowOf(page.get()).getNextStartedActivity()); // turning the screen is no return
        page.pause().stop().destroy();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        main.restart().start().resume();

        Activity splash = TestHosts.nextStarted(main.get());

        assertTrue(splash instanceof SplashRotationV2Activity);
        assertEquals(36, ((SplashRotationV2Activity) splash).adType);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing()); // back to where the user was
    }

    /** Starts each activity the current one opens, as Android would, until one of the given class. */
    private static Activity follow(Activity activity, Class<? extends Activity> target) throws Exception {
        while (!target.isInstance(activity)) {
            Activity next = TestHosts.nextStarted(activity);
            if (next == null) {
                throw new AssertionError(activity.getClass().getSimpleName() + " opened nothing");
            }
            activity = next;
        }
        return activity;
    }
}
