/*
 * Repeats an action every 100 ms for as long as the host's pendingFlag is set. Each run schedules
 * a new task and stores it in host.pendingTask, so the host can cancel the next run. When the flag
 * is clear, the task clears pendingTask and stops.
 */
package app.download.install;

public class PollingTask implements Runnable {
    public final DebouncingHandler host;
    public final Runnable action;

    public PollingTask(DebouncingHandler host, Runnable action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void run() {
        if (host.pendingFlag.get()) {
            action.run();
            // The flag is checked again after the action runs, so the action itself can end the
            // loop.
            if (host.pendingFlag.get()) {
                host.pendingTask = new PollingTask(host, action);
                host.postDelayed(host.pendingTask, 100L);
            }
        } else {
            host.pendingTask = null;
        }
    }
}
