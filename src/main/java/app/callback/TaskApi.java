/*
 * Declares nine RxJava calls, and each emits one Bean: an Integer count, MyInfo, Task,
 * FinishTaskBean, SignIn from two of the calls, and Object from three.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.FinishTaskBean;
import com.calsavan.comic.mvvm.model.bean.SignIn;
import com.calsavan.comic.mvvm.model.bean.Task;
import com.calsavan.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface TaskApi {
    Observable<Bean<Integer>> loadTaskCount(String userId, String type);

    Observable<Bean<MyInfo>> loadMyInfo();

    Observable<Bean<Task>> loadTasks();

    Observable<Bean<FinishTaskBean>> finishTask(String taskId);

    /**
     * loadSignIn and loadSignInById share the Bean<SignIn> item type, so a SignInCallback can
     * consume either one.
     */
    Observable<Bean<SignIn>> loadSignIn();

    Observable<Bean<Object>> doSignIn();

    Observable<Bean<SignIn>> loadSignInById(String taskId);

    Observable<Bean<Object>> submitTask(String taskId, String content);

    Observable<Bean<Object>> claimReward(String rewardId);
}
