package app.api.network;

import com.calsavan.comic.mvvm.model.bean.JointMemberBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The joint-member host's API (JointMemberApiClient builds its Retrofit). */
public interface JointMemberApi {
    @FormUrlEncoded
    @POST("joint_member")
    Observable<Bean<JointMemberBean>> getJointMember(@Field("userId") String userId,
                                                     @Field("userSex") String userSex,
                                                     @Field("resource") String resource);
}
