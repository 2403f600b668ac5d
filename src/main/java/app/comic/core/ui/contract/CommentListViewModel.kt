package app.comic.core.ui.contract

import com.calsavan.comic.mvvm.model.bean.comment.CommentList
import com.melvitix.tools.bean.Bean

/** A comic's comments: type 1 latest, 2 hot, 3 the details preview; posting one. */
interface CommentListViewModel {
    fun getCommentList(bookId: String, type: Int, page: Int, limit: Int)

    fun sendComment(bookId: String, chapterId: String?, content: String)

    interface View {
        fun onCommentList(bean: Bean<List<CommentList>>)

        fun onComment(bean: Bean<Any>)

        fun onError(e: Throwable)
    }
}
