package app.base.core.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.calsavan.comic.app.App

/**
 * Opens screens by class and keeps the stack of open activities (filled by App's
 * ActivityLifecycleCallbacks), so callers can ask which screen is on top or open.
 */
object ActivityNavigator {

    @JvmField
    val instance: ActivityNavigator = this

    @JvmField
    val activityStack: MutableList<Activity> = ArrayList()

    @JvmStatic
    fun attach(activity: Activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity)
        }
    }

    @JvmStatic
    fun detach(activity: Activity) {
        activityStack.remove(activity)
    }

    @JvmStatic
    fun topActivity(): Activity? = activityStack.lastOrNull()

    @JvmStatic
    fun isActivityOpen(cls: Class<*>): Boolean = activityStack.any { it.javaClass == cls }

    @JvmStatic
    @JvmOverloads
    fun start(cls: Class<*>, bundle: Bundle? = null) {
        val context = topActivity() ?: App.getContextGlobal()
        val intent = Intent(context, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun navigate(cls: Class<*>, bundle: Bundle? = null) = start(cls, bundle)

    @JvmStatic
    @JvmOverloads
    fun startActivity(cls: Class<*>, bundle: Bundle? = null) = start(cls, bundle)

    @JvmStatic
    @JvmOverloads
    fun launch(cls: Class<*>, bundle: Bundle? = null) = start(cls, bundle)

    @JvmStatic
    @JvmOverloads
    fun open(cls: Class<*>, bundle: Bundle? = null) = start(cls, bundle)

    @JvmStatic
    fun navigateTo(cls: Class<*>) = start(cls, null)

    @JvmStatic
    fun navigateWithBundle(cls: Class<*>, bundle: Bundle?) = start(cls, bundle)

    @JvmStatic
    fun startActivityWithBundle(cls: Class<*>, bundle: Bundle?) = start(cls, bundle)

    @JvmStatic
    fun startWithExtras(cls: Class<*>, bundle: Bundle?) = start(cls, bundle)
}
