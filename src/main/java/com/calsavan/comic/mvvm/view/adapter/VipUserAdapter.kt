package com.calsavan.comic.mvvm.view.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The lines of the VIP page's user list, one text each. */
class VipUserAdapter(private val context: Context) : RecyclerView.Adapter<VipUserAdapter.Holder>() {

    private var lines: List<String> = emptyList()

    fun setData(list: List<String>) {
        lines = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = lines[position]
    }

    override fun getItemCount(): Int = lines.size

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
