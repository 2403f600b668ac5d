/*
 * Listener with methods for Bean<Object> and Bean<BlindBoxBean>, the two BlindBoxApi item types,
 * plus one for a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.BlindBoxBean;
import com.melvitix.tools.bean.Bean;

public interface BlindBoxCallback {
    void onBlindBoxResult(Bean<Object> bean);

    void onError(Throwable throwable);

    void onBlindBoxLoaded(Bean<BlindBoxBean> bean);
}
