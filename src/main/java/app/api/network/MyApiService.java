/*
 * Implements TaskApi by forwarding each call to a Retrofit proxy of MyApi, passing arguments
 * through in order. The MyApi request each method reaches is set only by its one-line body. For
 * example, loadTaskCount posts to task/addGold, sending its two strings as taskId and welfare.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.FinishTaskBean;
import com.calsavan.comic.mvvm.model.bean.SignIn;
import com.calsavan.comic.mvvm.model.bean.Task;
import com.calsavan.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import app.base.BaseApplication;
import app.base.repository.BaseRepository;
import app.callback.TaskApi;

public final class MyApiService extends BaseRepository implements TaskApi {
    public final MyApi myApi;

    /**
     * The proxy takes its base URL, converters and call adapters from the Retrofit that
     * BaseApplication returns, so that instance needs an adapter for Observable return types.
     */
    public MyApiService() {
        myApi = BaseApplication.getRetrofit().create(MyApi.class);
    }

    @Override
    public io.reactivex.Observable<Bean<Integer>> loadTaskCount(String task_id, String isDouble) {
        return myApi.addGold(task_id, isDouble);
    }

    @Override
    public io.reactivex.Observable<Bean<MyInfo>> loadMyInfo() {
        return myApi.getMyInfo();
    }

    /**
     * Posts task/list with an empty body, since the request carries no fields.
     */
    @Override
    public io.reactivex.Observable<Bean<Task>> loadTasks() {
        return myApi.getTaskList();
    }

    @Override
    public io.reactivex.Observable<Bean<FinishTaskBean>> finishTask(String taskId) {
        return myApi.finishTask(taskId);
    }

    @Override
    public io.reactivex.Observable<Bean<SignIn>> loadSignIn() {
        return myApi.getSignDetail();
    }

    @Override
    public io.reactivex.Observable<Bean<Object>> doSignIn() {
        return myApi.logout();
    }

    /**
     * The isDouble argument is sent as the welfare field of my/sign.
     */
    @Override
    public io.reactivex.Observable<Bean<SignIn>> loadSignInById(String isDouble) {
        return myApi.sign(isDouble);
    }

    /**
     * The content and email arguments become the two form fields of about/feedback.
     */
    @Override
    public io.reactivex.Observable<Bean<Object>> submitTask(String content, String email) {
        return myApi.sendFeedback(content, email);
    }

    /**
     * The auto_buy string is sent unchanged as the autoBuy field of my/auto_buy.
     */
    @Override
    public io.reactivex.Observable<Bean<Object>> claimReward(String auto_buy) {
        return myApi.setAutoBuy(auto_buy);
    }
}
