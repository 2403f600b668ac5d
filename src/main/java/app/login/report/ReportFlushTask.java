package app.login.report;

/**
 * Sends the kept reports of the carrier one-click login (see {@link ReportCountUpdater}).
 */
public class ReportFlushTask implements Runnable {
    public final LoginReportSender loader;

    public ReportFlushTask(LoginReportSender loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (loader.context != null) {
            new ReportCountUpdater(this).run();
        }
    }
}
