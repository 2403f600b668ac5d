/*
 * Single-method listener that receives one String keyword.
 */
package app.callback;

public interface KeywordCallback {
    void onKeyword(String keyword);
}
