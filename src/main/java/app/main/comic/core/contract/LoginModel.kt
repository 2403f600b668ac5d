package app.main.comic.core.contract

/** Password login: results go to the screen's UserCallback. */
interface LoginModel {
    /** POST login {mobile, password} -> onUserSaved. */
    fun login(mobile: String, password: String)
}
