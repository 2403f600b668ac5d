package app.ads

import android.content.Context
import app.base.core.event.EventMessage
import app.base.core.util.ActivityNavigator
import app.state.AppState
import com.calsavan.comic.app.App
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.calsavan.comic.mvvm.view.activity.LoginSmsActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus

/**
 * The signed-in user: the login gate (opens login while nobody is signed in) and the way to login, storing a signed-in
 * user (AppState.userToken, AppState.userInfo, userInfoState, prefs "userInfo") and signing out.
 */
object LoginGuard {

    @JvmField
    val instance: LoginGuard = this

    @JvmStatic
    fun isLoggedIn(): Boolean = !AppState.userToken.isNullOrEmpty()

    /** Opens the login page unless a user is signed in. */
    @JvmStatic
    fun checkLogin(context: Context?) {
        if (!isLoggedIn()) {
            ActivityNavigator.start(LoginSmsActivity::class.java)
        }
    }

    @JvmStatic
    fun check(context: Context?) = checkLogin(context)

    @JvmStatic
    fun requireLogin(context: Context?) = checkLogin(context)

    /** Opens the login page: its callers have already decided that a login is needed (a tourist too). */
    @JvmStatic
    fun toLogin(context: Context?) = ActivityNavigator.start(LoginSmsActivity::class.java)

    /** A sign-in answer: a user with a token is stored and EventMessage(103) tells the screens. */
    @JvmStatic
    fun onLoggedIn(bean: Bean<UserInfo>) {
        if (bean.code == 200 && bean.data?.token != null) {
            saveUser(bean)
            EventBus.getDefault().post(EventMessage<Any?>(103, null))
        }
    }

    /** Keeps the user (and its token, when the answer has one) in AppState and prefs. */
    @JvmStatic
    fun saveUser(bean: Bean<UserInfo>) {
        val user = bean.data ?: return
        user.token?.let { AppState.userToken = it }
        AppState.userInfo = user
        AppState.userInfoState.value = bean
        prefs().edit().putString("userInfo", Gson().toJson(user)).apply()
    }

    /** The user signed in at the last run, else an answer without a user, as after [logout] (called at start). */
    @JvmStatic
    fun restore() {
        val bean = userBean(prefs().getString("userInfo", null) ?: "null")
        AppState.userToken = bean.data?.token
        AppState.userInfo = bean.data
        AppState.userInfoState.value = bean
    }

    /** Forgets the signed-in user; the pages waiting for it (EventMessage 107) show their signed-out state. */
    @JvmStatic
    fun logout() {
        AppState.userToken = null
        AppState.userInfo = null
        // Observers get an answer without a user (the pages show their logged-out defaults).
        AppState.userInfoState.value = userBean("null")
        prefs().edit().remove("userInfo").apply()
        EventBus.getDefault().post(EventMessage<Any?>(107, null))
    }

    private fun userBean(json: String): Bean<UserInfo> = Gson().fromJson(
        "{\"code\":200,\"msg\":\"\",\"data\":$json}", object : TypeToken<Bean<UserInfo>>() {}.type
    )

    private fun prefs() = App.getContextGlobal().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
}
