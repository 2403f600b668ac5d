package app.comic.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.CommentApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.comic.core.ui.contract.CommentListViewModel
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.comment.CommentList
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * comment/comment_list -> onCommentList, comment/post_comment -> onComment; failures -> onError.
 */
class CommentListViewModelImpl : ViewModel(), CommentListViewModel, ViewModelHelper.Attachable {

    private var callback: CommentListViewModel.View? = null
    private val api = CommentApiClient()

    override fun attach(owner: Any) {
        callback = owner as? CommentListViewModel.View
    }

    override fun getCommentList(bookId: String, type: Int, page: Int, limit: Int) {
        api.getCommentList(bookId, type, page, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<List<CommentList>>>() {
                override fun onSuccess(t: Bean<List<CommentList>>) {
                    callback?.onCommentList(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun sendComment(bookId: String, chapterId: String?, content: String) {
        api.postComment(bookId, chapterId, content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<Any>>() {
                override fun onSuccess(t: Bean<Any>) {
                    callback?.onComment(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
