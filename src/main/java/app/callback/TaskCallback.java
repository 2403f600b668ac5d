package app.callback;

import com.calsavan.comic.mvvm.model.bean.FinishTaskBean;
import com.calsavan.comic.mvvm.model.bean.Task;
import com.melvitix.tools.bean.Bean;

/**
 * Results of TaskPresenter and AdPresenter.
 */
public interface TaskCallback {
    void onTaskListLoaded(Bean<Task> bean);

    void onSignInDaysLoaded(Bean<Integer> bean);

    void onFinishTaskResult(Bean<FinishTaskBean> bean);

    void onError(Throwable throwable);
}
