package app.api.network;

import com.calsavan.comic.mvvm.model.bean.CouponInfo;
import com.calsavan.comic.mvvm.model.bean.FinishTaskBean;
import com.calsavan.comic.mvvm.model.bean.SignIn;
import com.calsavan.comic.mvvm.model.bean.Task;
import com.calsavan.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import u1836.u18cb.u1bca;
import u1836.u18cb.u1d55;
import u1836.u18cb.u1ea7;

public interface MyApi {
    @u1ea7("my/coupon")
    @u1d55
    u1e78.u1b93.u199b<Bean<CouponInfo>> getCoupon(@u1bca("type") int type);

    /**
     * Only addGold and sign take a welfare argument, and both send it as a String, not a boolean.
     */
    @u1ea7("task/addGold")
    @u1d55
    u1e78.u1b93.u199b<Bean<Integer>> addGold(
            @u1bca("taskId") String taskId,
            @u1bca("welfare") String welfare);

    @u1ea7("my/home")
    u1e78.u1b93.u199b<Bean<MyInfo>> getMyInfo();

    @u1ea7("task/list")
    u1e78.u1b93.u199b<Bean<Task>> getTaskList();

    @u1ea7("task/finishTask")
    @u1d55
    u1e78.u1b93.u199b<Bean<FinishTaskBean>> finishTask(@u1bca("taskId") String taskId);

    @u1ea7("my/sign_detail")
    u1e78.u1b93.u199b<Bean<SignIn>> getSignDetail();

    /**
     * It takes no arguments and returns Bean<Object>, so callers can only inspect the wrapper.
     */
    @u1ea7("logout")
    u1e78.u1b93.u199b<Bean<Object>> logout();

    @u1ea7("my/sign")
    @u1d55
    u1e78.u1b93.u199b<Bean<SignIn>> sign(@u1bca("welfare") String welfare);

    /**
     * This shares getCoupon's int type parameter and CouponInfo result and differs only in its
     * path.
     */
    @u1ea7("my/user_coupon")
    @u1d55
    u1e78.u1b93.u199b<Bean<CouponInfo>> getUserCoupon(@u1bca("type") int type);

    @u1ea7("about/feedback")
    @u1d55
    u1e78.u1b93.u199b<Bean<Object>> sendFeedback(@u1bca("content") String content, @u1bca("email") String email);

    @u1d55
    @u1ea7("my/auto_buy")
    u1e78.u1b93.u199b<Bean<Object>> setAutoBuy(@u1bca("autoBuy") String autoBuy);

}
