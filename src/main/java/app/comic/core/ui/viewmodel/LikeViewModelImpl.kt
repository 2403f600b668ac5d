package app.comic.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.ComicApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.ComicListCallback
import app.callback.LikeViewModel
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.Comic
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** comic/like -> onComicsLoaded; failures -> onError. */
class LikeViewModelImpl : ViewModel(), LikeViewModel, ViewModelHelper.Attachable {

    private var callback: ComicListCallback? = null
    private val api = ComicApiClient()

    override fun attach(owner: Any) {
        callback = owner as? ComicListCallback
    }

    override fun getLikeList() {
        api.loadComics()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<List<Comic>>>() {
                override fun onSuccess(t: Bean<List<Comic>>) {
                    callback?.onComicsLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
