/*
 * Turns a PayDialog refresh notification into a reload of the owning JointMemberFragment, reached
 * through JointMemberFragment.access.
 */
package app.home.hot;

import app.comic.buychapter.PayDialog;

public final class ShelfRefreshCallback implements PayDialog.RefreshCallback {
    public final JointMemberFragment owner;

    public ShelfRefreshCallback(JointMemberFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        JointMemberFragment.access(this.owner).reload();
    }
}
