/*
 * Single-method listener that receives one String value.
 */
package app.callback;

public interface ClipboardCallback {
    void onCopied(String value);
}
