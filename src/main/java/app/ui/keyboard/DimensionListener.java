/*
 * Callback that receives the new width and height after a size change.
 */
package app.ui.keyboard;

public interface DimensionListener {
  void onSizeChanged(int w, int h);
}
