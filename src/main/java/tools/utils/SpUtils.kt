package tools.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Objects kept as JSON in preferences: the file and the entry share the name.
 */
object SpUtils {

    @JvmStatic
    fun <T> getObject(context: Context, name: String, type: TypeToken<T>): T? {
        val json = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, null)
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, type.type)
    }
}
