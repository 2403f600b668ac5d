/*
 * Handles clicks for five kind values tied to the reading screen's chapterPresenter. Every kind
 * tracks the click and dismisses chapterPresenter. Kinds 0 and 4 open SpecialEventActivity when
 * the config reports week VIP, and otherwise open Vip2Activity with the comic id. Kind 2 asks the
 * activity for a reward ad. Kinds 1 and 3 only dismiss.
 */
package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.view.View

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import app.base.core.util.ActivityNavigator
import app.state.AppState
import tracking.ClickTracker

class ComicReadNavClickListener(
    private val kind: Int,
    private val activity: ComicReadActivityV2,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                ClickTracker.track(v)
                // The check runs at click time. For example, kind 0 with isWeekVip false opens
                // Vip2Activity with form set to valueSpecial and comicId set to the activity's id.
                if (AppState.config.isWeekVip()) {
                    ActivityNavigator.launch(SpecialEventActivity::class.java)
                } else {
                    val id = activity.comicId
                    val bundle = Bundle()
                    bundle.putString("form", "valueSpecial")
                    bundle.putString("comicId", id)
                    ActivityNavigator.navigate(Vip2Activity::class.java, bundle)
                }
                // With the safe call, a null chapterPresenter just skips the dismiss; the !! in
                // kinds 2 and 4 throws NullPointerException instead.
                activity.chapterPresenter?.dismiss()
                activity.getActivity()


                val params = HashMap<String, String>()
                // The pattern gives a 24-hour timestamp in the device's default time zone.
                val time =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                params["time"] = time

            }
            1 -> {
                ClickTracker.track(v)
                activity.chapterPresenter?.dismiss()
            }
            2 -> {
                ClickTracker.track(v)
                // The reward ad is requested before the presenter is dismissed, and the argument 1
                // is passed through unchanged.
                activity.showRewardAd(1)
                activity.chapterPresenter!!.dismiss()
            }
            3 -> {
                ClickTracker.track(v)
                activity.chapterPresenter?.dismiss()
            }
            4 -> {
                ClickTracker.track(v)
                if (AppState.config.isWeekVip()) {
                    ActivityNavigator.launch(SpecialEventActivity::class.java)
                } else {
                    val id = activity.comicId
                    val bundle = Bundle()
                    bundle.putString("form", "valueSpecial")
                    bundle.putString("comicId", id)
                    ActivityNavigator.navigate(Vip2Activity::class.java, bundle)
                }
                activity.getActivity()

                val params = HashMap<String, String>()
                val time =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                params["time"] = time
                // Here the dismiss comes last, after navigation and the timestamp, whereas kind 0
                // dismisses before building the timestamp.
                activity.chapterPresenter!!.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
