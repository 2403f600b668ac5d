/*
 * Single-method listener that receives three Strings in one call.
 */
package app.callback;

public interface ThreeStringCallback {
    void onTriple(String first, String second, String third);
}
