/*
 * Declares the message endpoints as form-encoded POSTs. There are two paged lists, interactive and
 * system, each sending page and limit and returning a MessageList of its own item type. A clear
 * call takes a single message id and returns an untyped result.
 */
package app.api.network;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

import com.calsavan.comic.mvvm.model.bean.message.InteractMessage;
import com.calsavan.comic.mvvm.model.bean.message.MessageList;
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface MessageApi {

    @FormUrlEncoded
    @POST("message/interact_list")
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(
        @Field("page") int page,
        @Field("limit") int limit
    );

    @FormUrlEncoded
    @POST("message/system_list")
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(
        @Field("page") int page,
        @Field("limit") int limit
    );

    @FormUrlEncoded
    @POST("message/clear")
    Observable<Bean<Object>> clearMessage(@Field("messageId") String messageId);
}
