/*
 * Holder of one public int, count, typed as an OnItemClickListener.
 */
package app.model;

import app.listener.OnItemClickListener;

public class SingleCounter implements OnItemClickListener {
    public int count;
}
