package com.calsavan.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.calsavan.comic.app.App;
import com.calsavan.comic.mvvm.view.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void appLaunchesFromItsManifest() throws Exception {
        TestHosts.pointAtStandIn();

        Activity launcher = TestHosts.launchFromManifest();

        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(LauncherActivity.class, launcher.getClass());
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) launcher).getLifecycle().getCurrentState());
    }
}
