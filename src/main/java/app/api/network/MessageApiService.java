/*
 * Adapts the app.callback.MessageApi contract to a Retrofit proxy. Each load or markRead call maps
 * onto the matching request of the same-package MessageApi interface, and paging values pass
 * through untouched.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.message.InteractMessage;
import com.calsavan.comic.mvvm.model.bean.message.MessageList;
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import app.base.BaseApplication;
import app.base.repository.BaseRepository;

public final class MessageApiService extends BaseRepository implements app.callback.MessageApi {
    /**
     * With no import, MessageApi here resolves to the app.api.network interface, not the
     * app.callback one that the class implements.
     */
    public final MessageApi messageApi;

    public MessageApiService() {
        messageApi = BaseApplication.getRetrofit().create(MessageApi.class);
    }

    @Override
    public io.reactivex.Observable<Bean<MessageList<InteractMessage>>> loadInteractMessages(int page, int limit) {
        return messageApi.getInteractMessages(page, limit);
    }

    @Override
    public io.reactivex.Observable<Bean<MessageList<SystemMessage>>> loadSystemMessages(int page, int limit) {
        return messageApi.getSystemMessages(page, limit);
    }

    @Override
    public io.reactivex.Observable<Bean<Object>> markRead(String id) {
        return messageApi.clearMessage(id);
    }
}
