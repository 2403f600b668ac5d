/*
 * Lists pay items with at most one row selected, keeping a Boolean flag per item beside
 * selectedPosition. setData and clearSelection reset every flag to false with no selection.
 * selectItem flips two flags and refreshes just those rows. Each bind reads the row's flag to
 * choose its image, its margins and the secondText colour, and attaches fresh click listeners that
 * carry the position, the adapter and the item.
 */
package app.message.listener

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.base.adapter.BaseMessageAdapter
import app.ui.binding.ConstraintDetailBinding
import com.calsavan.comic.mvvm.model.bean.PayItem

class VipItemAdapter(context: Context, val type: Int) : BaseMessageAdapter<PayItem, ConstraintDetailBinding>(context, null, 2) {

    // One selection flag per item, index-aligned with items
    val checked = mutableListOf<Boolean>()
    /**
     * A value of -1 means no row is selected; selectItem, setData and clearSelection keep it in
     * step with checked.
     */
    var selectedPosition = -1
    var showStroke = true
    /**
     * Kept so that clearSelection can rebuild checked at the same size as the data.
     */
    var items: List<PayItem>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ViewBinding {
        // The view is inflated unattached and added by hand only when asked, so it is never added
        // to the parent twice.
        val view = inflater.inflate(2131493093, parent, false)
        if (attachToRoot) {
            parent.addView(view)
        }
        return ConstraintDetailBinding.bind(view)
    }

    override fun onCreateViewHolder(view: View): ViewBinding {
        return ConstraintDetailBinding.bind(view)
    }

    /**
     * checked has to be rebuilt before rows bind again, because binding reads checked[position].
     * For example, a selection at index 1 in a 3-item list followed by a new 5-item list leaves
     * five false flags and selectedPosition -1.
     */
    override fun setData(newData: MutableList<PayItem>) {
        super.setData(newData)
        items = newData
        checked.clear()
        selectedPosition = -1
        for (item in newData) {
            checked.add(false)
        }
    }

    override fun onBindViewHolder(binding: ViewBinding, data: Any?, position: Int) {
        val viewBinding = binding as ConstraintDetailBinding
        val item = data as PayItem
        viewBinding.fourthImage.setImageResource(if (type == 1) 2131558466 else 2131231370)
        viewBinding.group.visibility = if (item.story_ext != null) View.VISIBLE else View.GONE
        item.story_ext?.let { storyExt ->
            viewBinding.seventhText.text = storyExt.name
            viewBinding.fifthText.text = storyExt.price
            // The old price is struck through across its full length.
            val spannable = SpannableString(storyExt.old_price)
            spannable.setSpan(StrikethroughSpan(), 0, spannable.length, 18)
            viewBinding.fourthText.text = spannable
            viewBinding.sixthText.text = storyExt.des
            if (showStroke) {
                viewBinding.secondImage.visibility = View.VISIBLE
                viewBinding.thirdImage.setImageResource(2131558591)
            } else {
                viewBinding.secondImage.visibility = View.GONE
                viewBinding.thirdImage.setImageResource(2131558593)
            }
        }
        viewBinding.tenthText.text = item.center_info
        viewBinding.thirdText.text = item.title
        viewBinding.ninthText.text = item.price
        viewBinding.secondText.text = item.sub_title_c
        val spannable2 = SpannableString(item.sub_title_b)
        spannable2.setSpan(StrikethroughSpan(), 0, spannable2.length, 18)
        viewBinding.firstText.text = spannable2
        // Both branches set the image, the margins and the colour, so a reused row never keeps the
        // look of its earlier state.
        if (checked[position]) {
            viewBinding.fourthImage.setImageResource(if (type == 1) 2131558465 else 2131231371)
            val lp = viewBinding.secondText.layoutParams as ConstraintLayout.LayoutParams
            // Unit 1 converts 2 dp to pixels with the system display metrics, so at density 2.0
            // each margin comes out as 4 px.
            lp.setMargins(
                TypedValue.applyDimension(1, 2f, Resources.getSystem().displayMetrics).toInt(),
                0,
                TypedValue.applyDimension(1, 2f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(1, 2f, Resources.getSystem().displayMetrics).toInt()
            )
            viewBinding.secondText.layoutParams = lp
            viewBinding.secondText.setTextColor(context.resources.getColor(2131099700))
        } else {
            viewBinding.fourthImage.setImageResource(if (type != 1) 2131231370 else 2131558466)
            val lp = viewBinding.secondText.layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(0, 0, 0, 0)
            viewBinding.secondText.layoutParams = lp
            viewBinding.secondText.setTextColor(context.resources.getColor(2131099652))
        }
        // The integer 0, 1 or 2 marks which view was tapped, and each bind replaces the previous
        // listeners.
        viewBinding.fourthImage.setOnClickListener(PayItemClickListener(0, position, this, viewBinding, item))
        viewBinding.firstImage.setOnClickListener(PayItemClickListener(1, position, this, viewBinding, item))
        viewBinding.eighthText.setOnClickListener(PayItemClickListener(2, position, this, viewBinding, item))
    }

    // Moves the single selection to the given position and refreshes both affected rows
    fun selectItem(position: Int) {
        // Positions at or past itemCount and a repeat of the current selection are ignored. Moving
        // from 2 to 0 clears checked[2], refreshes row 2, sets checked[0], refreshes row 0 and
        // stores 0.
        if (position < itemCount && position != selectedPosition) {
            if (selectedPosition >= 0) {
                checked[selectedPosition] = false
                notifyItemChanged(selectedPosition)
            }
            checked[position] = true
            notifyItemChanged(position)
            selectedPosition = position
        }
    }

    /**
     * If items is still null, checked stays empty, and the whole list is redrawn.
     */
    fun clearSelection() {
        selectedPosition = -1
        checked.clear()
        items?.forEach { checked.add(false) }
        notifyDataSetChanged()
    }
}
