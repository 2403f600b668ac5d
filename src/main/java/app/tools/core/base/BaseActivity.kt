package app.tools.core.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that set their own content: calls [init] once the activity is created.
 */
abstract class BaseActivity : AppCompatActivity() {

    val activity: Activity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    abstract fun init()
}
