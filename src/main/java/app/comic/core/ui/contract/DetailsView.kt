package app.comic.core.ui.contract

import com.calsavan.comic.mvvm.model.bean.ChapterDetails
import com.calsavan.comic.mvvm.model.bean.Comic
import com.calsavan.comic.mvvm.model.bean.download.ComicDownloadBean
import com.melvitix.tools.bean.Bean

/** What the comic details screen receives from its [DetailsViewModel], comments and task. */
interface DetailsView : CommentListViewModel.View, TaskViewModel.View {
    fun onComicDetails(bean: Bean<Comic>)

    /** The chapter list as the server's text (a JSON list of ChapterList). */
    fun onChapterList(bean: Bean<String>)

    fun onChapterDetails(bean: Bean<ChapterDetails>)

    fun onDownloadNum(bean: Bean<ComicDownloadBean>)
}
