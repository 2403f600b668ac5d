package app.callback;

import com.calsavan.comic.mvvm.model.bean.PayItem;
import com.calsavan.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

/**
 * Receives what PayCallback's calls answer: the pay items, the checkout counter, the order's pay
 * request and the pay result.
 */
public interface PayCallback2 {
    void showPayItems(Bean<List<PayItem>> bean);

    void onCheckoutCounter(Bean<String> checkoutCounter);

    void onPayData(Bean<String> bean);

    void onPayResult(Bean<PayResult> bean);

    void onError(Throwable e);
}
