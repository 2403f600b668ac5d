package app.api.network;

import retrofit2.http.POST;

import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.model.bean.Setting;
import com.melvitix.tools.bean.Bean;

import u1e78.u1b93.u199b;

public interface AboutApi {

    /**
     * The leading slash resolves against the host root and drops any path in the base URL.
     * "about/config_v3" resolves under that path.
     */
    @POST("/setting")
    u199b<Bean<Setting>> getSettings();

    @POST("about/config_v3")
    u199b<Bean<Config>> getConfig();
}
