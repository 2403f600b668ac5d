/*
 * Opens ComicDetailsActivity for the tapped comic, passing the comic's id under the key id. The
 * view, binding and position arguments are not used.
 */
package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.view.View

import com.calsavan.comic.mvvm.model.bean.Comic

import app.base.BaseMessageAdapter
import app.base.core.util.ActivityNavigator
import app.ui.binding.RatioImageBinding

class ComicDetailsItemClickListener : BaseMessageAdapter.ItemClickListener<RatioImageBinding, Comic> {
    override fun onItemClick(v: View, binding: RatioImageBinding, data: Comic, position: Int) {
        val comic: Comic = data
        val bundle = Bundle()
        bundle.putString("id", comic.id)
        ActivityNavigator.navigate(ComicDetailsActivity::class.java, bundle)
    }
}
