/*
 * Listener that receives either a Throwable or a Bean<List<AD>>, which is the item type
 * AdApi.loadAds emits.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface AdCallback {
    void onAdsLoaded(Bean<List<AD>> bean);

    void onError(Throwable throwable);
}
