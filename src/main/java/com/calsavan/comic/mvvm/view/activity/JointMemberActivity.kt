/*
 * Hosts a JointMemberFragment in flContent and gives it a redemption code from the pay extra. When
 * pay is missing or empty, it uses mineVipUnion instead. On every resume it posts EventMessage 133
 * at once and 134 about 100 ms later, so subscribers receive them in that order.
 */
package com.calsavan.comic.mvvm.view.activity

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.calsavan.comic.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import app.base.core.event.EventMessage
import app.base.core.ui.BaseActivity2
import app.comic.main.databinding.ActivityJointMemberBinding
import app.home.hot.JointMemberFragment

class JointMemberActivity : BaseActivity2() {
  var pay: String = ""
  override fun onResume() {
    super.onResume()
    EventBus.getDefault().post(EventMessage<Any?>(133, null))
    lifecycleScope.launch {
      // The delayed post runs on lifecycleScope, so it is cancelled if the activity is destroyed
      // before the delay ends.
      delay(100)
      EventBus.getDefault().post(EventMessage<Any?>(134, null))
    }
  }
  override fun initView() {
    intent.extras?.let {
      // With no extras, pay stays empty and the fallback applies; with extras but no pay string,
      // !! throws.
      pay = it.getString("pay")!!
    }
    val jointMemberFragment = JointMemberFragment()
    jointMemberFragment.redemptionCode = if (pay.isEmpty()){
      "mineVipUnion"
    }else{
      pay
    }
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.flContent, jointMemberFragment)
      commit()
    }
  }
  override fun createBinding() = ActivityJointMemberBinding.inflate(layoutInflater)
  override fun onClick(v: View?) {
  }
  override fun bindListeners() {
  }
}
