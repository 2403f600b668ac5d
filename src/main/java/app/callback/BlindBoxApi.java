package app.callback;

import com.calsavan.comic.mvvm.model.bean.BlindBoxBean;
import com.melvitix.tools.bean.Bean;

import net.request.ApiCall;

public interface BlindBoxApi {
    ApiCall<Bean<BlindBoxBean>> loadBlindBox(int count);

    /**
     * second and third are both Strings, so swapping them still compiles.
     */
    ApiCall<Bean<Object>> openBlindBox(int first, String second, String third, String type, int value);
}
