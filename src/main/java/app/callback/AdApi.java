/*
 * Declares one call that takes a String id and returns an RxJava Observable emitting
 * Bean<List<AD>>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

public interface AdApi {
    Observable<Bean<List<AD>>> loadAds(String adId);
}
