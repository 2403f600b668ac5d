package app.message.listener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMessageAdapter
import app.base.core.util.ActivityNavigator
import app.ui.binding.TimeItemBinding
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistory
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reading-history rows (comic, last chapter read, time). In edit mode a tap checks or unchecks the
 * row (one flag per item in [checkedStates]); otherwise it opens the comic's details.
 */
class EditableListAdapter(context: Context) : BaseMessageAdapter<TimeItemBinding, DtoComicHistory>(context) {

    @JvmField
    var checkedStates: MutableList<Boolean> = ArrayList()

    @JvmField
    var editMode = false

    override fun setData(list: List<DtoComicHistory>) {
        checkedStates = MutableList(list.size) { false }
        super.setData(list)
    }

    fun clearData() = setData(emptyList())

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): TimeItemBinding =
        TimeItemBinding.bind(inflater.inflate(R.layout.item_shelf_history, parent, false))

    override fun onBindViewHolder(binding: TimeItemBinding, data: DtoComicHistory, position: Int) {
        binding.startText.text = data.title
        binding.endText.text = data.chapterTitle
        binding.timeText.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(data.updateTime))
        binding.secondIcon.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.secondIcon.setImageResource(if (checkedStates[position]) R.mipmap.shelf_checked else R.mipmap.shelf_unchecked)
    }

    override fun onBindViewHolder(holder: Holder<TimeItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.root.setOnClickListener { view ->
            val index = holder.adapterPosition
            val item = items[index]
            if (editMode) {
                checkedStates[index] = !checkedStates[index]
                notifyItemChanged(index)
            } else {
                ActivityNavigator.startActivity(ComicDetailsActivity::class.java, Bundle().apply { putString("id", item.id.toString()) })
            }
            onItemClickListener?.onItemClick(view, holder.binding, item, index)
        }
    }
}
