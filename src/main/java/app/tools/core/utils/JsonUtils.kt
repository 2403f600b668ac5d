package app.tools.core.utils

import com.google.gson.Gson

/**
 * JSON through Gson.
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String? = gson.toJson(any)
}
