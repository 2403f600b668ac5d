package app.tools.lib.util

/** Drops a second tap that comes within half a second of the last one. */
object ClickUtils {
    private var lastClick = 0L

    @JvmStatic
    fun isValidClick(): Boolean {
        val now = System.currentTimeMillis()
        val valid = now - lastClick >= 500
        if (valid) lastClick = now
        return valid
    }
}
