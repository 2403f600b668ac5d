package app.callback;

import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.model.bean.Setting;
import com.melvitix.tools.bean.Bean;

import net.request.ApiCall;

/**
 * Its two result types match ConfigCallback's onSettingLoaded and onConfigLoaded.
 */
public interface ConfigApi {
    ApiCall<Bean<Setting>> getSettings();

    ApiCall<Bean<Config>> getConfig();
}
