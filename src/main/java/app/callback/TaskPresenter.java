package app.callback;

/**
 * The welfare page's tasks: onCancel loads the list (task/list) -> onTaskListLoaded; onPair claims a
 * finished task's gold (task/addGold with taskId, welfare) -> onSignInDaysLoaded.
 */
public interface TaskPresenter extends PairActionCallback {
}
