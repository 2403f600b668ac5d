package app.message.listener

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.core.util.ActivityNavigator
import app.image.loader.GlideLoader
import app.message.listener.item.CardItem
import app.message.listener.item.TitleItem
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.Comic
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity

/**
 * The home cards: each recommendation card shows its title and its comics (cover and title, three
 * a row; a click opens the comic's details), a TitleItem closes the list.
 */
class HomeCardAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Any>()

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is TitleItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val pad = dp(12)
        layout.setPadding(pad, pad, pad, 0)
        return object : RecyclerView.ViewHolder(layout) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = holder.itemView as LinearLayout
        layout.removeAllViews()
        when (val item = items[position]) {
            is TitleItem -> layout.addView(text(item.title, R.color.home_card_text, 12f).apply {
                gravity = Gravity.CENTER
                setPadding(0, dp(8), 0, dp(16))
            })
            is CardItem -> {
                layout.addView(text(item.recommend.title, R.color.home_card_title, 16f))
                val comics = item.recommend.list ?: emptyList()
                for (start in comics.indices step 3) {
                    val row = LinearLayout(activity)
                    row.orientation = LinearLayout.HORIZONTAL
                    for (i in start until start + 3) {
                        val cell = if (i < comics.size) cell(comics[i]) else View(activity)
                        row.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    }
                    layout.addView(row)
                }
            }
        }
    }

    private fun cell(comic: Comic): View {
        val cell = LinearLayout(activity)
        cell.orientation = LinearLayout.VERTICAL
        cell.setPadding(dp(4), dp(6), dp(4), dp(6))
        val cover = ImageView(activity)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        cover.setBackgroundResource(R.drawable.bg_placeholder)
        cell.addView(cover, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(140)))
        GlideLoader.with(activity).load(comic.getvThumb()).into(cover)
        cell.addView(text(comic.title, R.color.home_card_title, 13f))
        cell.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", comic.id)
            ActivityNavigator.start(ComicDetailsActivity::class.java, bundle)
        }
        return cell
    }

    private fun text(value: String?, color: Int, size: Float): TextView {
        val view = TextView(activity)
        view.text = value ?: ""
        view.textSize = size
        view.setTextColor(ContextCompat.getColor(activity, color))
        return view
    }

    private fun dp(value: Int): Int = (value * activity.resources.displayMetrics.density).toInt()
}
