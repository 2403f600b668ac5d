package app.callback;

/**
 * The message lists, page from 1: results go to the owner's MessageCallback.
 */
public interface MessageViewModel {
    /** System messages (message/system_list) -> onSystemLoaded. */
    void loadPage(int page, int size);

    /** Interact messages (message/interact_list) -> onInteractLoaded. */
    void loadInteract(int page, int size);
}
