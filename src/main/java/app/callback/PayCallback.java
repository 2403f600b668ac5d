/*
 * Repeats the four method signatures of PayApi but returns void instead of Observable.
 */
package app.callback;

public interface PayCallback {
    void createOrder(String payType, int productTypeId, String productId);

    void loadPayItems(int productTypeId);

    void queryPayResult();

    void checkOrder(String orderNo);
}
