/*
 * Declares the comment endpoints as form-encoded POSTs under comment/. Reads cover a book's
 * comment list, a comment's replies and a single comment's detail. Writes cover liking comments or
 * replies and posting comments or replies. The write calls are typed Bean<Object>, so their
 * payload gets no specific model class.
 */
package app.api.network;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

import com.calsavan.comic.mvvm.model.bean.comment.CommentDetails;
import com.calsavan.comic.mvvm.model.bean.comment.CommentList;
import com.calsavan.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

public interface CommentApi {

    /**
     * Replies are paged by page and limit together with an anchor string, all sent as form fields
     * alongside the comment id.
     */
    @FormUrlEncoded
    @POST("comment/replies_list")
    Observable<Bean<ReplyList>> getReplies(
        @Field("commentId") String commentId,
        @Field("anchor") String anchor,
        @Field("page") int page,
        @Field("limit") int limit
    );

    /**
     * The type field selects which list is returned; CommentApiClient fills it from its own
     * chapterId parameter.
     */
    @FormUrlEncoded
    @POST("comment/comment_list")
    Observable<Bean<List<CommentList>>> getCommentList(
        @Field("bookId") String bookId,
        @Field("type") int type,
        @Field("page") int page,
        @Field("limit") int limit
    );

    /**
     * The boolean is sent as the form field isLike, written out as the text true or false.
     */
    @FormUrlEncoded
    @POST("comment/star_reply")
    Observable<Bean<Object>> starReply(
        @Field("replyId") String replyId,
        @Field("isLike") boolean isLike
    );

    @FormUrlEncoded
    @POST("comment/comment_detail")
    Observable<Bean<CommentDetails>> getCommentDetail(@Field("commentId") String commentId);

    @FormUrlEncoded
    @POST("comment/star_comment")
    Observable<Bean<Object>> starComment(
        @Field("commentId") String commentId,
        @Field("isLike") boolean isLike
    );

    @FormUrlEncoded
    @POST("comment/post_comment")
    Observable<Bean<Object>> postComment(
        @Field("bookId") String bookId,
        @Field("chapterId") String chapterId,
        @Field("content") String content
    );

    /**
     * All four fields are required by the signature; CommentApiClient passes its bookId and
     * chapterId arguments into replyId and toId.
     */
    @FormUrlEncoded
    @POST("comment/post_reply")
    Observable<Bean<Object>> postReply(
        @Field("commentId") String commentId,
        @Field("replyId") String replyId,
        @Field("toId") String toId,
        @Field("content") String content
    );
}
