package app.comic.core.ui.contract

/** One comment and its replies; results go to the owner's [app.callback.CommentCallback]. */
interface CommentDetailsViewModel {
    fun getCommentDetail(commentId: String)

    fun getReplies(commentId: String, page: Int, limit: Int)

    /** [replyId] names the reply answered, null for an answer to the comment. */
    fun postReply(commentId: String, replyId: String?, content: String)

    fun starComment(commentId: String, like: Boolean)

    fun starReply(replyId: String, like: Boolean)
}
