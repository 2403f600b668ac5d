/*
 * Declares one paged RxJava call that takes page and size ints and emits Bean<String>.
 */
package app.callback;

import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface StringListApi {
    Observable<Bean<String>> loadStrings(int page, int size);
}
