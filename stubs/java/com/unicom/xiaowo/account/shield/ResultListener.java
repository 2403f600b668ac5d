// Stand-in for the China Unicom one-click login SDK (com.unicom.xiaowo, not served): a request's
// answer as JSON text (resultCode, resultMsg, resultData).
package com.unicom.xiaowo.account.shield;

public interface ResultListener {
    void onResult(String result);
}
