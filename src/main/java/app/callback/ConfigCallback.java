/*
 * Listener for the two ConfigApi item types, Bean<Config> and Bean<Setting>, with two separate
 * methods that each take a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.model.bean.Setting;
import com.melvitix.tools.bean.Bean;

public interface ConfigCallback {
    void onConfigLoaded(Bean<Config> bean);

    void onError(Throwable throwable);

    void onSaveError(Throwable throwable);

    void onSettingLoaded(Bean<Setting> bean);
}
