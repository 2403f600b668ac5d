/*
 * Listener with a no-argument method, one that takes a String and one that takes two Strings.
 */
package app.callback;

public interface FeedbackCallback {
    void onFeedbackStart();

    void onFeedbackText(String value);

    void onFeedbackSubmit(String img, String qq);
}
