package app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of the list adapters that build each row's binding themselves ([createBinding]) and bind a
 * row in [onBindViewHolder]; a row's own click listeners hand taps to [onItemClickListener].
 */
abstract class BaseMessageAdapter<T, VB : ViewBinding>(
    @JvmField val context: Context, list: MutableList<T>?, @JvmField val viewType: Int
) : RecyclerView.Adapter<BaseMessageAdapter.Holder>() {

    var dataList: MutableList<T> = list ?: ArrayList()

    var onItemClickListener: OnItemClickListener<VB, T>? = null

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ViewBinding

    abstract fun onCreateViewHolder(view: View): ViewBinding

    abstract fun onBindViewHolder(binding: ViewBinding, data: Any?, position: Int)

    open fun setData(newData: MutableList<T>) {
        dataList = newData
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(createBinding(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) =
        onBindViewHolder(holder.binding, dataList[position], position)

    override fun getItemCount(): Int = dataList.size

    interface OnItemClickListener<VB, T> {
        fun onItemClick(view: View?, binding: VB, data: T, position: Int)
    }

    class Holder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
