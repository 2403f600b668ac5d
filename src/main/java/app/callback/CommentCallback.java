/*
 * Listener with six methods: three take Bean<Object>, one Bean<CommentDetails>, one
 * Bean<ReplyList>, and one a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.comment.CommentDetails;
import com.calsavan.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

public interface CommentCallback {
    void onLikeResult(Bean<Object> bean);

    void onError(Throwable throwable);

    void onDetailsLoaded(Bean<CommentDetails> bean);

    void onPostResult(Bean<Object> bean);

    void onRepliesLoaded(Bean<ReplyList> bean);

    void onCommentResult(Bean<Object> bean);
}
