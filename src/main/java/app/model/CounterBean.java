/*
 * Mutable holder of two public ints, total and count, typed as an OnItemClickListener.
 */
package app.model;

import app.listener.OnItemClickListener;

public class CounterBean implements OnItemClickListener {
    public int total;
    public int count;
}
