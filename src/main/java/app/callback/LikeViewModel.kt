package app.callback

/** Loads the comics the user may like; results go to the owner's [ComicListCallback]. */
interface LikeViewModel {
    fun getLikeList()
}
