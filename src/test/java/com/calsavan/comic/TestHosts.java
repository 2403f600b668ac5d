package com.calsavan.comic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.calsavan.comic.app.service.AdService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
}
