/*
 * Declares two void methods: one takes a String and three ints, the other takes three Strings.
 */
package app.callback;

public interface TrackCallback {
    void onTrackEvent(String eventName, int first, int second, int third);

    void onTrackDetail(String category, String action, String label);
}
