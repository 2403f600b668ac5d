package app.tools.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gets a screen's view model and hands it the screen, which receives its results.
 */
object ViewModelHelper {

    @JvmStatic
    fun <T : ViewModel> create(owner: ViewModelStoreOwner, type: Class<T>): T {
        val viewModel = ViewModelProvider(owner).get(type)
        (viewModel as? Attachable)?.attach(owner)
        return viewModel
    }

    /** A view model that reports to the screen that owns it. */
    interface Attachable {
        fun attach(owner: Any)
    }
}
