package app.callback;

import com.calsavan.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import net.request.ApiCall;

/**
 * One ad id yields a list of AD entries wrapped in a Bean.
 */
public interface AdApi {
    ApiCall<Bean<List<AD>>> loadAds(String adId);
}
