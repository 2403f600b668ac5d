package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of the list adapters whose rows are view bindings: holds the items, binds each row through
 * [onBindViewHolder] and hands a row tap to [onItemClickListener] (a row may hand over another view's tap instead).
 */
abstract class BaseMessageAdapter<VB : ViewBinding, T>(@JvmField val context: Context) :
    RecyclerView.Adapter<BaseMessageAdapter.Holder<VB>>() {

    @JvmField
    var items: MutableList<T> = ArrayList()

    @JvmField
    var onItemClickListener: ItemClickListener<VB, T>? = null

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun onBindViewHolder(binding: VB, data: T, position: Int)

    open val data: MutableList<T>
        get() = items

    open fun setData(list: List<T>) {
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    fun setItems(list: List<T>) = setData(list)

    fun addData(list: List<T>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        items = ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> =
        Holder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = items[position]
        holder.binding.root.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, holder.binding, item, holder.adapterPosition)
        }
        onBindViewHolder(holder.binding, item, position)
    }

    override fun getItemCount(): Int = items.size

    interface ItemClickListener<in VB, in T> {
        fun onItemClick(view: View, binding: VB, data: T, position: Int)
    }

    class Holder<VB : ViewBinding>(@JvmField val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
