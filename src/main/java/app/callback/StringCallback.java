/*
 * Single-method listener that receives one String value.
 */
package app.callback;

public interface StringCallback {
    void onString(String value);
}
