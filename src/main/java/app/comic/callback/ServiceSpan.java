package app.comic.callback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calsavan.comic.mvvm.view.activity.ServiceChatActivity;
import com.calsavan.comic.mvvm.view.activity.WalletActivity;

import app.base.core.util.ActivityNavigator;

/**
 * The service link in the wallet's service dialog: opens the service chat.
 *
 * @param activity 钱包界面
 */
public final class ServiceSpan extends ClickableSpan {

    public final WalletActivity activity;

    public ServiceSpan(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        ActivityNavigator.startActivity(ServiceChatActivity.class);
    }

    /** Keeps the text's own style; the colour comes from the span beside it. */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
