package app.callback;

import com.calsavan.comic.mvvm.model.bean.FinishTaskBean;
import com.calsavan.comic.mvvm.model.bean.SignIn;
import com.calsavan.comic.mvvm.model.bean.Task;
import com.calsavan.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import net.request.ApiCall;

public interface TaskApi {
    /**
     * The count comes back as Bean<Integer>; userId and type are strings.
     */
    ApiCall<Bean<Integer>> loadTaskCount(String userId, String type);

    ApiCall<Bean<MyInfo>> loadMyInfo();

    ApiCall<Bean<Task>> loadTasks();

    ApiCall<Bean<FinishTaskBean>> finishTask(String taskId);

    ApiCall<Bean<SignIn>> loadSignIn();

    ApiCall<Bean<Object>> doSignIn();

    /**
     * Has the same result type as loadSignIn, but is selected by a taskId.
     */
    ApiCall<Bean<SignIn>> loadSignInById(String taskId);

    ApiCall<Bean<Object>> submitTask(String taskId, String content);

    ApiCall<Bean<Object>> claimReward(String rewardId);
}
