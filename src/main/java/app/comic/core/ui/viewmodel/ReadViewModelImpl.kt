package app.comic.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.StringUtils
import app.api.network.ComicApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.ChapterDetails
import com.calsavan.comic.mvvm.model.bean.ChapterList
import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2
import com.calsavan.comic.mvvm.view.activity.ComicReadChapterListTypeToken
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The reader's loads: v/comic/chapter_list -> onChapterList, v/comic/chapter_detail -> onChapterLoaded
 * (both texts passed through StringUtils.decode, then read by Gson), comic/chapter_buy ->
 * onChapterBought, watch_ad_unlock_chapter -> the given observer; failures -> onError. Results
 * arrive on the main thread.
 */
class ReadViewModelImpl : ViewModel(), ViewModelHelper.Attachable {

    private var reader: ComicReadActivityV2? = null
    private val api = ComicApiClient()

    override fun attach(owner: Any) {
        reader = owner as? ComicReadActivityV2
    }

    private fun <T> load(call: Observable<T>, observer: ApiObserver<T>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(observer))
    }

    private fun <T> load(call: Observable<T>, result: (T) -> Unit) = load(call, object : ApiObserver<T>() {
        override fun onSuccess(t: T) = result(t)

        override fun onError(throwable: Throwable) {
            reader?.onError(throwable)
        }
    })

    fun getChapterList(workId: String) = load(api.loadTextById(workId)) { bean ->
        val list: List<ChapterList>? = bean.data?.let { Gson().fromJson(StringUtils.decode(it), ComicReadChapterListTypeToken().type) }
        reader?.onChapterList(list ?: emptyList())
    }

    /** Loads the chapter's pages (the name is the caller's: ChapterBuyCallback reloads an unlocked chapter). */
    fun startDownload(workId: String, chapterId: String) = load(api.loadText(workId, chapterId)) { bean ->
        val json = Gson().toJsonTree(bean) as JsonObject
        bean.data?.let { json.add("data", JsonParser.parseString(StringUtils.decode(it))) }
        reader?.onChapterLoaded(chapterId, Gson().fromJson(json, object : TypeToken<Bean<ChapterDetails>>() {}.type))
    }

    fun buyChapter(chapter: ChapterList, index: Int) = load(api.api.buyChapter(chapter.work_id, chapter.chapter_id)) {
        reader?.onChapterBought(it, index)
    }

    fun unlockByAd(chapterId: String, observer: ApiObserver<*>) {
        @Suppress("UNCHECKED_CAST")
        load(api.loadCount(chapterId, 1), observer as ApiObserver<Bean<Int>>)
    }
}
