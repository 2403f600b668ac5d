/*
 * Declares three RxJava calls: two paged calls take page and size ints and emit
 * Bean<MessageList<...>> of InteractMessage and of SystemMessage, and one takes a String id and
 * emits Bean<Object>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.message.InteractMessage;
import com.calsavan.comic.mvvm.model.bean.message.MessageList;
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface MessageApi {
    Observable<Bean<MessageList<InteractMessage>>>
    loadInteractMessages(int page, int size);

    Observable<Bean<MessageList<SystemMessage>>>
    loadSystemMessages(int page, int size);

    Observable<Bean<Object>> markRead(String messageId);
}
