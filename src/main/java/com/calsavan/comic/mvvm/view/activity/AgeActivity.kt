/*
 * Asks the user to pick one of two age options before continuing. Tapping ivAdults or ivUnderage
 * stores a readingMode value in AppState and sets agreed, which updateNextButton turns into an
 * enabled tvNext. Tapping tvNext reports the choice, saves it to two private preference files,
 * opens SplashRotationV2Activity and closes this screen. initView styles both labels and applies
 * the starting disabled look, and bindListeners sends all three views to onClick.
 */
package com.calsavan.comic.mvvm.view.activity

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.calsavan.comic.R

import org.json.JSONObject

import app.base.core.ui.BaseActivity2
import app.base.core.util.ActivityNavigator
import app.base.core.util.AnalyticsHelper
import app.state.AppState
import app.comic.main.databinding.ActivityAgeBinding
import app.ads.EventReporter
import app.abtest.EventTracker

class AgeActivity : BaseActivity2() {
    /**
     * Set by either option tap and never cleared here, so once true it keeps tvNext enabled for
     * the rest of this screen.
     */
    var agreed = false
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAdults -> {
                agreed = true
                updateNextButton()
                AppState.readingMode = 2
                // Toggling isSelected on both views keeps exactly one option highlighted after
                // each tap.
                with(binding as ActivityAgeBinding){
                    ivAdults.isSelected = true
                    ivUnderage.isSelected = false
                }
            }
            R.id.ivUnderage -> {
                agreed = true
                updateNextButton()
                AppState.readingMode = 1
                with(binding as ActivityAgeBinding){
                    ivAdults.isSelected = false
                    ivUnderage.isSelected = true
                }
            }
            R.id.tvNext -> {
                val page = mTag
                val button = AppState.readingMode.toString()
                // LinkedHashMap keeps the page entry ahead of the button entry in the resulting
                // JSON.
                val map = LinkedHashMap<String, String>()
                map[page] = page
                map[button] = button
                val params = JSONObject(map)
                AnalyticsHelper.track(params)
                EventTracker.track("pageClick", params)
                // The ageCheck flag is written as true only when the user continues; apply writes
                // in the background, so the click is not blocked.
                val editor = getActivity().getSharedPreferences("ageCheck", Context.MODE_PRIVATE).edit()
                editor.putBoolean("ageCheck", true)
                editor.apply()
                // tvNext only becomes enabled after an option tap, so this is the 1 or 2 set by
                // the last tap.
                val age = AppState.readingMode
                val ageEditor = getActivity().getSharedPreferences("age", Context.MODE_PRIVATE).edit()
                ageEditor.putInt("age", age)
                ageEditor.apply()
                val bundle = Bundle()
                bundle.putInt("adType", 35)
                ActivityNavigator.navigate(SplashRotationV2Activity::class.java, bundle)
                // finish removes this screen from the back stack, so pressing back from the next
                // screen does not return to the age choice.
                finish()
            }

        }
    }
    /**
     * initView calls this while agreed is still false, which disables tvNext at 60% opacity; each
     * option tap calls it again to restore full opacity.
     */
    fun updateNextButton() {
        with(binding as ActivityAgeBinding){
            tvNext.isEnabled = agreed
            if (agreed) {
                tvNext.alpha = 1f
            } else {
                tvNext.alpha = 0.6f
            }
        }

    }

    override fun bindListeners() {
        val ivUnderage = (binding as ActivityAgeBinding).ivUnderage
        ivUnderage.setOnClickListener(this@AgeActivity)
        (binding as ActivityAgeBinding).ivAdults.setOnClickListener(this)
        (binding as ActivityAgeBinding).tvNext.setOnClickListener(this)
    }

    override fun initView() {
        EventReporter.report("ageShow")
        var text = (binding as ActivityAgeBinding).tvUnderage.text.toString().trim()
        val spannableString1 = SpannableString(text)
        // Colors the first two characters of the trimmed label; a label shorter than two
        // characters would make setSpan throw IndexOutOfBoundsException.
        spannableString1.setSpan(ForegroundColorSpan(ContextCompat.getColor(getActivity(),R.color.color_fb1c43)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as ActivityAgeBinding).tvUnderage.text = spannableString1

        text = (binding as ActivityAgeBinding).tvAdults.text.toString().trim()
        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(getActivity(),R.color.color_fb1c43)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as ActivityAgeBinding).tvAdults.text = spannableString

        updateNextButton();

    }

    /**
     * The binding is typed as ViewBinding, so every use above casts it back to ActivityAgeBinding.
     */
    override fun createBinding(): ViewBinding = ActivityAgeBinding.inflate(layoutInflater)

}
