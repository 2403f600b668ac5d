package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.core.util.ActivityNavigator
import app.state.AppState
import com.calsavan.comic.R

/** Customer service: the service QQ and WeChat of the config, and the online chat (ServiceChatActivity). */
class ServiceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service)
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_service_qq).text = "QQ: " + AppState.config.serviceQQ
        findViewById<TextView>(R.id.tv_service_wechat).text = "WeChat: " + AppState.config.serviceWechat
        findViewById<android.view.View>(R.id.tv_service_chat).setOnClickListener {
            ActivityNavigator.start(ServiceChatActivity::class.java)
        }
    }
}
