/*
 * Mutable pair of public int fields, first and second, typed as an OnItemClickListener.
 */
package app.model;

import app.listener.OnItemClickListener;

public class BaseCounter implements OnItemClickListener {
    public int first;
    public int second;

}
