package app.callback;

import com.calsavan.comic.mvvm.model.bean.comment.CommentDetails;
import com.calsavan.comic.mvvm.model.bean.comment.CommentList;
import com.calsavan.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The comment calls, as CommentApiClient implements them.
 */
public interface CommentApiService {
    Observable<Bean<ReplyList>> getReplies(String commentId, String anchor, int page, int limit);

    Observable<Bean<List<CommentList>>> getCommentList(String bookId, int type, int page, int limit);

    Observable<Bean<CommentDetails>> getCommentDetail(String commentId);

    Observable<Bean<Object>> starComment(String commentId, boolean like);

    Observable<Bean<Object>> postComment(String bookId, String chapterId, String content);

    Observable<Bean<Object>> postReply(String commentId, String replyId, String toId, String content);
}
