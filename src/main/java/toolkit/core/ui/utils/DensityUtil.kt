package toolkit.core.ui.utils

import android.content.Context
import android.content.res.Resources

/**
 * dp to pixels.
 */
object DensityUtil {

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxInt(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()
}
