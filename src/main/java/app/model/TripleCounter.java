/*
 * Holder of three public ints, first, second and third, typed as an OnItemClickListener.
 */
package app.model;

import app.listener.OnItemClickListener;

public class TripleCounter implements OnItemClickListener {
    public int first;
    public int second;
    public int third;
}
