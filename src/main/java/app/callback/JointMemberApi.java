/*
 * Declares one RxJava call that takes three Strings and emits Bean<JointMemberBean>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.JointMemberBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface JointMemberApi {
    Observable<Bean<JointMemberBean>> loadJointMember(String userId, String name, String type);
}
