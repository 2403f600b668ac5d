package app.api.network;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.calsavan.comic.mvvm.model.bean.Config;
import com.calsavan.comic.mvvm.model.bean.Setting;
import com.calsavan.comic.mvvm.model.bean.Version;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface AboutApi {

    /**
     * The leading slash resolves against the host root and drops any path in the base URL.
     * "about/config_v3" resolves under that path.
     */
    @POST("/setting")
    Observable<Bean<Setting>> getSettings();

    @POST("about/config_v3")
    Observable<Bean<Config>> getConfig();

    /** The update record when one newer than the installed versionCode exists (data null otherwise). */
    @FormUrlEncoded
    @POST("about/version")
    Observable<Bean<Version>> getVersion(@Field("versionCode") int versionCode);
}
