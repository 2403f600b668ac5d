package app.comic.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.CommentApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.CommentCallback
import app.comic.core.ui.contract.CommentDetailsViewModel
import app.tools.core.base.ViewModelHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * comment/comment_detail -> onDetailsLoaded, comment/replies_list -> onRepliesLoaded,
 * comment/post_reply -> onPostResult, comment/star_comment -> onCommentResult,
 * comment/star_reply -> onLikeResult; failures -> onError.
 */
class CommentDetailsViewModelImpl : ViewModel(), CommentDetailsViewModel, ViewModelHelper.Attachable {

    private var callback: CommentCallback? = null
    private val api = CommentApiClient()

    override fun attach(owner: Any) {
        callback = owner as? CommentCallback
    }

    private fun <T> load(call: Observable<T>, result: (T) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<T>() {
                override fun onSuccess(t: T) = result(t)

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun getCommentDetail(commentId: String) = load(api.getCommentDetail(commentId)) { callback?.onDetailsLoaded(it) }

    override fun getReplies(commentId: String, page: Int, limit: Int) =
        load(api.getReplies(commentId, "", page, limit)) { callback?.onRepliesLoaded(it) }

    override fun postReply(commentId: String, replyId: String?, content: String) =
        load(api.postReply(commentId, replyId, null, content)) { callback?.onPostResult(it) }

    override fun starComment(commentId: String, like: Boolean) =
        load(api.starComment(commentId, like)) { callback?.onCommentResult(it) }

    override fun starReply(replyId: String, like: Boolean) = load(api.api.starReply(replyId, like)) { callback?.onLikeResult(it) }
}
