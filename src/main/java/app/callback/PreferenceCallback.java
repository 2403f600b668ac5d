/*
 * Declares four void methods, which take a String pair, a String key, an int, or a single String.
 */
package app.callback;

public interface PreferenceCallback {
    void putPair(String key, String value);

    void removeKey(String key);

    void setMode(int mode);

    void putText(String value);
}
