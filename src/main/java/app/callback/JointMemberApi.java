package app.callback;

import com.calsavan.comic.mvvm.model.bean.JointMemberBean;
import com.melvitix.tools.bean.Bean;

import net.request.ApiCall;

/**
 * All three arguments are Strings, so their order is not type-checked.
 */
public interface JointMemberApi {
    ApiCall<Bean<JointMemberBean>> loadJointMember(String userId, String name, String type);
}
