package app.callback;

import com.calsavan.comic.mvvm.model.bean.PayItem;
import com.calsavan.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import net.request.ApiCall;

/**
 * createOrder and checkOrder both yield a Bean<String> result.
 */
public interface PayApi {
    ApiCall<Bean<String>> createOrder(String payType,
                                      int productTypeId, String productId);

    ApiCall<Bean<List<PayItem>>> loadPayItems(int productTypeId);

    /**
     * Unlike checkOrder, this call takes no order number.
     */
    ApiCall<Bean<PayResult>> queryPayResult();

    ApiCall<Bean<String>> checkOrder(String orderNo);
}
