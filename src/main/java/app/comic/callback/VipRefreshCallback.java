/*
 * Payment refresh callback for the VIP page that reloads the user through the page's view model,
 * the same call the page's refresh lambda makes.
 */
package app.comic.callback;

import com.calsavan.comic.mvvm.view.activity.Vip2Activity;

import app.comic.buychapter.PayDialog;

/**
 * 付款回调
 *
 * @param activity 充值界面
 */
public final class VipRefreshCallback implements PayDialog.RefreshCallback {

    public final Vip2Activity activity;

    public VipRefreshCallback(Vip2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.getUserRefreshViewModel().refreshUser();
    }
}
