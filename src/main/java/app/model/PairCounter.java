/*
 * Standalone holder of public first and second ints, typed as an OnItemClickListener; it is not a
 * BaseCounter subclass.
 */
package app.model;

import app.listener.OnItemClickListener;

public class PairCounter implements OnItemClickListener {
    public int first;
    public int second;
}
