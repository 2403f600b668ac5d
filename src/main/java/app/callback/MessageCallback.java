/*
 * Listener whose Bean<MessageList<InteractMessage>> and Bean<MessageList<SystemMessage>> methods
 * match the two paged MessageApi item types, whose Bean<Object> method matches markRead, and whose
 * fourth method takes a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.message.InteractMessage;
import com.calsavan.comic.mvvm.model.bean.message.MessageList;
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

public interface MessageCallback {
    void onMessageAction(Bean<Object> bean);

    void onError(Throwable throwable);

    void onInteractLoaded(
            Bean<MessageList<InteractMessage>> bean);

    void onSystemLoaded(
            Bean<MessageList<SystemMessage>> bean);
}
