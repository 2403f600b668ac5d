package com.calsavan.comic.mvvm.view.widget.dialog

import android.app.Activity
import com.calsavan.comic.mvvm.model.bean.CouponInfo

/** The second kind of leaving coupon (couponType 1); same choices as [FCouponDialog]. */
class ZCouponDialog(activity: Activity, coupon: CouponInfo.Coupon?) : FCouponDialog(activity, coupon)
