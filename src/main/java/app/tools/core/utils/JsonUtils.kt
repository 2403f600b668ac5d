package app.tools.core.utils

import com.google.gson.Gson

/**
 * JSON through Gson.
 */
object JsonUtils {

    @JvmField
    val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String? = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)

    /** A copy of the object as the given class, through JSON. */
    @JvmStatic
    fun <T> convert(any: Any?, type: Class<T>): T = gson.fromJson(gson.toJson(any), type)
}
