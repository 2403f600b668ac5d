/*
 * Callback with a refresh action and a separate reload action.
 */
package app.ui.keyboard;

public interface RefreshCallback {
  void onRefresh();

  void onReload();
}
