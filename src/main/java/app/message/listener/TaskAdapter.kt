package app.message.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemClickListener
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.Task

/**
 * The welfare page's task rows: title with its gold, note, and the action of its status (0 to do,
 * 1 gold to claim, 2 done). A tap on a row goes to [itemClickListener].
 */
class TaskAdapter(val context: Context) : RecyclerView.Adapter<TaskAdapter.Holder>() {

    var itemClickListener: ItemClickListener? = null
    private val items = ArrayList<Task.Item>()

    fun updateData(list: List<Task.Item>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_task, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title + "  +" + item.gold + "金币"
        holder.msg.text = item.msg
        val status = item.complete_status.coerceIn(0, 2)
        holder.action.text = arrayOf("去完成", "领取", "已完成")[status]
        holder.action.setTextColor(if (status == 2) 0xFF999999.toInt() else 0xFFFFFFFF.toInt())
        holder.action.setBackgroundResource(if (status == 2) R.drawable.bg_btn_sign_unchecked_21 else R.drawable.bg_btn_sign_checked)
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, null, item, position) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.task_title)
        val msg: TextView = view.findViewById(R.id.task_msg)
        val action: TextView = view.findViewById(R.id.task_action)
    }
}
