package app.comic.core.ui.contract

/** The comic details screen's loads; results go to its [DetailsView] callbacks. */
interface DetailsViewModel {
    fun getComicDetails(id: String)

    fun getChapterList(id: String)

    fun getChapterDetails(workId: String, chapterId: String)

    /** type 1 asks for the downloads used, 0 spends one download. */
    fun getDownloadInfo(type: Int)
}
