package app.message.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.network.MessageApiService
import app.base.BaseMessageAdapter
import app.ui.binding.ArticleItemBinding
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.message.InteractMessage

/**
 * Interact message rows (replies and likes on the user's comments): who, what, when and an unread
 * dot; a tap marks the row read and opens the comment (InteractMessageClickListener).
 */
class InteractAdapter(context: Context) : BaseMessageAdapter<ArticleItemBinding, InteractMessage>(context) {

    @JvmField
    var unreadListener: SystemMessageAdapter.UnreadListener? = null

    @JvmField
    val api = MessageApiService()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ArticleItemBinding =
        ArticleItemBinding.bind(inflater.inflate(R.layout.item_message_interact, parent, false))

    override fun onBindViewHolder(binding: ArticleItemBinding, data: InteractMessage, position: Int) {
        binding.authorText.text = data.username
        binding.contentText.text = data.content
        binding.timeText.text = data.time
        binding.divider.visibility = if (data.isRead != 1) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(holder: Holder<ArticleItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.root.setOnClickListener(InteractMessageClickListener(this, items[position], holder.binding))
    }
}
