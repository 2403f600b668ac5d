/*
 * Declares two RxJava calls: one takes an int and emits Bean<BlindBoxBean>, and the other takes
 * five arguments and emits Bean<Object>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.BlindBoxBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface BlindBoxApi {
    Observable<Bean<BlindBoxBean>> loadBlindBox(int count);

    Observable<Bean<Object>> openBlindBox(int first, String second, String third, String type, int value);
}
