package com.app.comic.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.MainTabBinding

/**
 * The home page's views (the same layout as MainTabBinding) under the names HomeFragmentBottom
 * uses.
 */
class FragmentHomeBinding(private val binding: MainTabBinding) : ViewBinding {
    val dragView get() = binding.floatButton
    val fl get() = binding.frameLayout
    val flContent get() = binding.myFrameLayout
    val flTop get() = binding.contentFrame
    val imageView get() = binding.imageView
    val llTeenager get() = binding.tabContainer
    val tabLayout get() = binding.tabLayout
    val vp get() = binding.viewPager

    override fun getRoot(): View = binding.root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentHomeBinding = FragmentHomeBinding(MainTabBinding.inflate(inflater))
    }
}
