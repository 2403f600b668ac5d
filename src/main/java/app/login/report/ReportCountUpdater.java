/*
 * Re-reads the page size and recomputes the page count for the flush task's loader, then notifies
 * listeners that loading finished.
 */
package app.login.report;

import app.common.util.AuthSdkUtils;

public class ReportCountUpdater implements Runnable {
    @Override
    public void run() {
        // reportCount defaults to 100 when it was never stored; a stored value of 0 would make the
        // division below yield Infinity.
        owner.loader.pageSize = AuthSdkUtils.getLong(owner.loader.context, "reportCount", 100);
        if (owner.loader.store != null && owner.loader.store.size() > 0) {
            // The count rounds up; for example 250 stored items with a page size of 100 give
            // ceil(2.5) = 3 pages.
            owner.loader.pageCount = (int) Math.ceil((float) owner.loader.store.size() / owner.loader.pageSize);
            LoginReportSender.notifyLoaded(owner.loader);
            // With an empty or null store nothing is notified and the loading flag keeps its
            // current value.
            owner.loader.loading = false;
        }
    }

    public ReportCountUpdater(ReportFlushTask task) {
        this.owner = task;
    }

    public final ReportFlushTask owner;
}
