package app.comic.core.ui.contract

import com.calsavan.comic.mvvm.model.bean.FinishTaskBean
import com.melvitix.tools.bean.Bean

/** Reports a task step done (task "2" follow, "3" comment, "22" reading). */
interface TaskViewModel {
    fun finishTask(taskId: String, extra: String?)

    interface View {
        fun onFinishTask(bean: Bean<FinishTaskBean>)

        fun onError(e: Throwable)
    }
}
