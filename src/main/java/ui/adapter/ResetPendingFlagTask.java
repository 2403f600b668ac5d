/*
 * A Runnable that clears a ProgressItem's pending flag, so rows bound later skip the selection
 * animation.
 */
package ui.adapter;

// 把 pending 改回 false
public class ResetPendingFlagTask implements Runnable{
    public final ProgressItem item;
    public ResetPendingFlagTask(ProgressItem item) { this.item = item; }
    @Override public void run() {

        item.pending = false;
    }
}
