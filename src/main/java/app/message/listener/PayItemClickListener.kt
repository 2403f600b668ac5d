package app.message.listener

import android.view.View
import app.ui.binding.ConstraintDetailBinding
import com.calsavan.comic.mvvm.model.bean.PayItem

/** A tap on one view of a pay row ([which]: 0 the row, 1 and 2 its joint-member views), handed to the adapter's listener. */
class PayItemClickListener(
    val which: Int, val position: Int, val adapter: VipItemAdapter,
    val binding: ConstraintDetailBinding, val item: PayItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClickListener?.onItemClick(v, binding, item, position)
    }
}
