/*
 * Callback with the same two methods as RefreshCallback, refresh and reload, declared as its own
 * type.
 */
package app.ui.keyboard;

public interface RefreshListener {
  void onRefresh();

  void onReload();
}
