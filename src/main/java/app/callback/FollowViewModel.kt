package app.callback

/** Follows and unfollows a comic; results go to the owner's [StringResultCallback] (loaded = follow, saved = unfollow). */
interface FollowViewModel {
    fun follow(id: String)

    fun unfollow(id: String)
}
