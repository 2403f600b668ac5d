package app.ads;

import org.json.JSONObject;

import app.abtest.EventTracker;

/**
 * Reports a named app event (a screen shown, an ad watched) to the event SDK.
 */
public final class EventReporter {

    private EventReporter() {}

    public static void report(String event) {
        EventTracker.track(event, new JSONObject());
    }
}
