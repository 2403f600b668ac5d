package app.callback;

/**
 * Reports a task done after its ad (task/finishTask) -> TaskCallback.onFinishTaskResult.
 */
public interface AdPresenter {
    void loadAd(String taskId, Boolean isDouble);
}
