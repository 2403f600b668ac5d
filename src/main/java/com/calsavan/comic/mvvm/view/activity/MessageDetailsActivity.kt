package com.calsavan.comic.mvvm.view.activity

import android.view.View
import android.widget.TextView
import app.tools.core.base.BaseActivity
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage
import com.google.gson.Gson

/**
 * One system message, handed over as JSON in the extra "data".
 */
class MessageDetailsActivity : BaseActivity() {

    override fun init() {
        setContentView(R.layout.activity_message_details)
        findViewById<View>(R.id.message_details_back).setOnClickListener { finish() }
        val message = Gson().fromJson(intent.getStringExtra("data"), SystemMessage::class.java) ?: return
        findViewById<TextView>(R.id.message_details_title).text = message.title
        findViewById<TextView>(R.id.message_details_time).text = message.time
        findViewById<TextView>(R.id.message_details_content).text = message.content
    }
}
