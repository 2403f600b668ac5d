package app.message.listener

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.network.MessageApiService
import app.base.BaseMessageAdapter
import app.ui.binding.TimeItemBinding2
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage

/**
 * System message rows: title, text, time and an unread dot; a tap marks the row read and opens it
 * (SystemMessageClickListener), which reports the new unread count to [unreadListener].
 */
class SystemMessageAdapter(activity: Activity) : BaseMessageAdapter<TimeItemBinding2, SystemMessage>(activity) {

    @JvmField
    var unreadListener: UnreadListener? = null

    @JvmField
    val api = MessageApiService()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): TimeItemBinding2 =
        TimeItemBinding2.bind(inflater.inflate(R.layout.item_message_system, parent, false))

    override fun onBindViewHolder(binding: TimeItemBinding2, data: SystemMessage, position: Int) {
        binding.nameText.text = data.title
        binding.contentText.text = data.content
        binding.timeText.text = data.time
        binding.dividerView.visibility = if (data.isRead != 1) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(holder: Holder<TimeItemBinding2>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.root.setOnClickListener(SystemMessageClickListener(this, items[position], holder.binding))
    }

    /** Gets the number of unread messages whenever it changes. */
    interface UnreadListener {
        fun onUnreadChanged(count: Int)
    }
}
