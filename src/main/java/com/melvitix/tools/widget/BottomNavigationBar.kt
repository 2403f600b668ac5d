/*
 * Shows a row of navigation items, one inflated view per title, each given an equal share of the
 * width. setItems stores the titles, icon resource lists and colors, rebuilds the child views and
 * gives each a click handler that calls updateSelection. updateSelection restyles every item and
 * tells the listener which one was chosen. setItems must run before showBadge or updateSelection,
 * because both use items with !! and throw while it is still null.
 */
package com.melvitix.tools.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvitix.tools.R

class BottomNavigationBar : LinearLayout {

    private var titles:MutableList<String>? =null
    private var normalIconResIds:MutableList<Int>? =null
    private var selectedIconResIds:MutableList<Int>? =null
    private var normalTextColor:Int=0
    private var selectedTextColor:Int=0
    private var onSelectListener: OnItemSelectListener? =null

    private var items:MutableList<NavItem>? =null
    private lateinit var activity:Activity
    private lateinit var itemLayoutParams:LayoutParams

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The cast needs a context that is an Activity; setItems uses its layoutInflater to build
        // each item.
        activity = getContext() as Activity
    }

    fun setOnSelectListener(listener: OnItemSelectListener?){
        onSelectListener = listener
    }

    /** Fills the bar with one item per title, of equal width; clicking an item selects it. */
    fun setItems(titles:MutableList<String>, normalIconResIds:MutableList<Int>, selectedIconResIds:MutableList<Int>?,
                 normalTextColor:Int, selectedTextColor:Int){
        this.titles = titles
        this.normalIconResIds = normalIconResIds
        this.selectedIconResIds = selectedIconResIds
        this.normalTextColor = normalTextColor
        this.selectedTextColor = selectedTextColor
        // Width 0 with weight 1 splits the bar evenly; with four titles, each item gets a quarter
        // of the width.
        itemLayoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        // Clearing the old children first means a second call to setItems replaces the items
        // rather than adding to them.
        removeAllViews()
        items = ArrayList()
        for(index in 0 until titles.size){
            val view = activity.layoutInflater.inflate(R.layout.item_bottom_navigation, this, false)
            // Each handler keeps its own index, so a click on the third item calls
            // updateSelection(2).
            view.setOnClickListener { updateSelection(index) }
            addView(view, itemLayoutParams)
            items!!.add(NavItem(view, index))
        }
    }

    /** Shows or hides the red dot on the item at index. */
    fun showBadge(index:Int, show:Boolean){
        // index must lie within the item count, or the list lookup throws.
        items!![index].view.findViewById<View>(R.id.badge).visibility = if(show) View.VISIBLE else View.GONE
    }

    inner class NavItem(var view:View,var index:Int)

    fun updateSelection(position:Int){
        for(index in 0 until items!!.size){
            val item = items!!.get(index).view
            val iv = item.findViewById<ImageView>(R.id.iv)
            val tv = item.findViewById<TextView>(R.id.tv)
            if(index == position){
                // A null or empty selected-icon list makes the selected item show its normal icon.
                if(selectedIconResIds!=null) {
                    if (selectedIconResIds!!.size>0)
                        iv.setImageResource(selectedIconResIds!![index])
                    else
                        iv.setImageResource(normalIconResIds!![index])
                }else{
                    iv.setImageResource(normalIconResIds!![index])
                }
                if(titles!=null){
                    if (titles!!.size>index){
                        // Falls back to the normal color when no selected color is set
                        val textColor =if(selectedTextColor ==0) normalTextColor else selectedTextColor
                        // Zero counts as no color set, so the TextView keeps its current color.
                        if(textColor !=0) tv.setTextColor(textColor)
                        tv.text = titles!![index]
                    }else{
                        tv.visibility = View.GONE
                    }
                }else{
                    tv.visibility = View.GONE
                }
                // The listener runs only for the selected position, after its view is styled, and
                // fires again if that item is clicked a second time.
                onSelectListener?.let { it.onItemSelect(items!!.get(index).view,index) }
            } else {
                // Unselected items always use normalIconResIds, so that list needs an entry for
                // every item.
                iv.setImageResource(normalIconResIds!![index])
                if(titles!=null){
                    if (titles!!.size>index){
                        if(normalTextColor !=0) tv.setTextColor(normalTextColor)
                        tv.text = titles!![index]
                    }else{
                        tv.visibility = View.GONE
                    }
                }else{
                    tv.visibility = View.GONE
                }
            }
        }
    }

    interface OnItemSelectListener{
        fun onItemSelect(v:View,index:Int)
    }
}
