package app.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Lists cached as JSON in the preferences file named by the key, under the same key.
 */
object CacheHelper {

    @JvmStatic
    fun <T> loadCache(context: Context, key: String, type: TypeToken<T>): T? {
        val json = context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null)
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, type.type)
    }
}
