package app.comic.main.mvvm.contract

/**
 * Start-up loads: [load] asks for the app config, [save] for the settings; results go to the
 * owner's ConfigCallback.
 */
interface ConfigViewModel {
    fun load()
    fun save()
}
