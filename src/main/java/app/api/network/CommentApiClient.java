/*
 * Implements CommentApiService by forwarding each call to a CommentApi proxy built from the shared
 * AppRetrofit instance. Results come back as the endpoint's Observable, unchanged, so
 * subscription, threading and error handling are left to callers.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.comment.CommentDetails;
import com.calsavan.comic.mvvm.model.bean.comment.CommentList;
import com.calsavan.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.base.repository.BaseRepository;
import app.base.AppRetrofit;
import io.reactivex.Observable;
import app.callback.CommentApiService;

public final class CommentApiClient extends BaseRepository implements CommentApiService {
    public final CommentApi api;

    public CommentApiClient() {
        Object create = AppRetrofit.getInstance().create(CommentApi.class);
        this.api = (CommentApi) create;
    }

    @Override
    public Observable<Bean<ReplyList>> getReplies(String commentId, String anchor, int page, int limit) {
        return api.getReplies(commentId, anchor, page, limit);
    }

    @Override
    public Observable<Bean<List<CommentList>>> getCommentList(String bookId, int chapterId, int page, int limit) {
        // The int chapterId argument is sent as the endpoint's type field, so callers choose the
        // kind of list through this parameter.
        return api.getCommentList(bookId, chapterId, page, limit);
    }

    @Override
    public Observable<Bean<CommentDetails>> getCommentDetail(String commentId) {
        return api.getCommentDetail(commentId);
    }

    @Override
    public Observable<Bean<Object>> starComment(String commentId, boolean like) {
        // like is sent unchanged as the isLike form field.
        return api.starComment(commentId, like);
    }

    @Override
    public Observable<Bean<Object>> postComment(String bookId, String chapterId, String content) {
        return api.postComment(bookId, chapterId, content);
    }

    @Override
    public Observable<Bean<Object>> postReply(String commentId, String bookId, String chapterId, String content) {
        // Arguments pass by position: bookId becomes the replyId field and chapterId becomes the
        // toId field in the form body.
        return api.postReply(commentId, bookId, chapterId, content);
    }
}
