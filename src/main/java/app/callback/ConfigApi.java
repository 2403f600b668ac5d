/*
 * Declares two parameterless RxJava calls that emit Bean<Setting> and Bean<Config> respectively.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.model.bean.Setting;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface ConfigApi {
    Observable<Bean<Setting>> getSettings();

    Observable<Bean<Config>> getConfig();
}
