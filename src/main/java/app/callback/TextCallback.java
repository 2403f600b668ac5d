/*
 * Single-method listener that receives one String value.
 */
package app.callback;

public interface TextCallback {
    void onTextValue(String value);
}
