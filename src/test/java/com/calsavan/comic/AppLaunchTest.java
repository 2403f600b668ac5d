package com.calsavan.comic;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.calsavan.comic.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void applicationFromManifestIsCreated() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertTrue(App.getContextGlobal() instanceof App);
    }
}
