package app.comic.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.StringUtils
import app.api.network.ComicApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.comic.core.ui.contract.DetailsViewModel
import app.comic.core.ui.contract.DetailsView
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.ChapterDetails
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * comic/detail -> onComicDetails, v/comic/chapter_list -> onChapterList, v/comic/chapter_detail (text
 * passed through StringUtils.decode, then read as ChapterDetails) -> onChapterDetails,
 * my/download_handle -> onDownloadNum; failures -> onError. Results arrive on the main thread.
 */
class DetailsViewModelImpl : ViewModel(), DetailsViewModel, ViewModelHelper.Attachable {

    private var callback: DetailsView? = null
    private val api = ComicApiClient()

    override fun attach(owner: Any) {
        callback = owner as? DetailsView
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

    override fun getComicDetails(id: String) = load(api.loadComic(id)) { callback?.onComicDetails(it) }

    override fun getChapterList(id: String) = load(api.loadTextById(id)) { callback?.onChapterList(it) }

    override fun getChapterDetails(workId: String, chapterId: String) = load(api.loadText(workId, chapterId)) { bean ->
        val json = Gson().toJsonTree(bean) as JsonObject
        bean.data?.let { json.add("data", JsonParser.parseString(StringUtils.decode(it))) }
        callback?.onChapterDetails(Gson().fromJson(json, object : TypeToken<Bean<ChapterDetails>>() {}.type))
    }

    override fun getDownloadInfo(type: Int) = load(api.loadDownload(type)) { callback?.onDownloadNum(it) }
}
