package app.base;

import retrofit2.Retrofit;

/**
 * Holder of the comic API's Retrofit under the name the API services use.
 */
public class BaseApplication {

    public static Retrofit getRetrofit() {
        return AppRetrofit.getInstance();
    }
}
