/*
 * Payment refresh callback for the special-event page: on refresh it asks the page's user view
 * model to reload the current user.
 */
package app.comic.callback;

import com.calsavan.comic.mvvm.view.activity.SpecialEventActivity;

import app.comic.buychapter.PayDialog;

/**
 * 付款成功回调
 *
 * @param activity 活动页面
 */
public final class SpecialEventRefreshCallback implements PayDialog.RefreshCallback {

    public final SpecialEventActivity activity;

    public SpecialEventRefreshCallback(SpecialEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.userRefreshViewModel.refreshUser();
    }
}
