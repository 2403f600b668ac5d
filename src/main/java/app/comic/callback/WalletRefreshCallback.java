/*
 * Payment refresh callback for the wallet page: on refresh it calls onSearchClear on the page's
 * view model, not refreshUser as the other refresh callbacks do.
 */
package app.comic.callback;

import com.calsavan.comic.mvvm.view.activity.WalletActivity;

import app.comic.buychapter.PayDialog;

/**
 * 交易成功回调
 *
 * @param activity 钱包界面
 */
public final class WalletRefreshCallback implements PayDialog.RefreshCallback {

    public final WalletActivity activity;

    public WalletRefreshCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.userRefreshViewModel.onSearchClear();
    }
}
