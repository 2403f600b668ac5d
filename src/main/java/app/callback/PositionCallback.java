/*
 * Single-method listener that takes a String id and two ints.
 */
package app.callback;

public interface PositionCallback {
    void onPosition(String chapterId, int page, int count);
}
