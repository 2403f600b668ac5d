package app.download.install;

/**
 * Runnable that posts the host PollingTimer's tickTask to the timer's mainHandler, so the tick
 * runs on that handler's thread whichever thread runs this.
 */
public final class HandlerPoster implements Runnable {
    public final PollingTimer host;

    public HandlerPoster(PollingTimer host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PollingTimer index = host;
        index.mainHandler.post(index.tickTask);
    }

}
