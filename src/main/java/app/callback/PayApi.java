/*
 * Declares four RxJava calls: createOrder and checkOrder emit Bean<String>, loadPayItems emits
 * Bean<List<PayItem>>, and the parameterless queryPayResult emits Bean<PayResult>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.PayItem;
import com.calsavan.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

public interface PayApi {
    /**
     * productTypeId is an int here and in loadPayItems, while productId is a String.
     */
    Observable<Bean<String>> createOrder(String payType,
                                      int productTypeId, String productId);

    Observable<Bean<List<PayItem>>> loadPayItems(int productTypeId);

    Observable<Bean<PayResult>> queryPayResult();

    Observable<Bean<String>> checkOrder(String orderNo);
}
