/*
 * A Runnable that clears a ProgressItem's pending flag, with the same effect as
 * ResetPendingFlagTask.
 */
package ui.adapter;

// 把 pending 改回 false，之后绑定的进度项不再播放选中动画
public class ResetPendingTask implements Runnable {
   public final ProgressItem item;
   public ResetPendingTask(ProgressItem item) { this.item = item; }
   @Override public void run() { item.pending = false; }
}
