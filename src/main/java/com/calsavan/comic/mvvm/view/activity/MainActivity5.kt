/*
 * Opens Vip2Activity with a "form" extra naming the coupon dialog that triggered it, picked by
 * index 0 or 1. It then sets MainActivity's couponViewMode to that same index. Any other index
 * throws.
 */
package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import app.base.core.util.ActivityNavigator
import kotlin.jvm.functions.Function0

class MainActivity5(private val index: Int, private val activity: MainActivity) :
    Function0<Unit> {

    override fun invoke() {

        when (index) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("form", "couponDialog")
                bundle.putString("comicId", "")
                ActivityNavigator.navigate(Vip2Activity::class.java, bundle)
                // The mode passed to setMode always equals the index that chose this branch.
                activity.couponViewMode.setMode(0)
            }
            1 -> {

                val bundle = Bundle()
                bundle.putString("form", "delayCouponDialog")
                bundle.putString("comicId", "")
                ActivityNavigator.navigate(Vip2Activity::class.java, bundle)
                activity.couponViewMode.setMode(1)
            }
            else -> throw NullPointerException()
        }
    }
}
