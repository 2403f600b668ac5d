package app.callback;

import com.melvitix.tools.bean.Bean;

import net.request.ApiCall;

/**
 * Paged by int page and size; the result type is Bean<String>.
 */
public interface StringListApi {
    ApiCall<Bean<String>> loadStrings(int page, int size);
}
