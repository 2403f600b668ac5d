package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.state.AppState
import com.calsavan.comic.R

/** The online customer service: its web chat (AppState.customerServiceUrl, setting "service.chat.url"). */
class ServiceChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.pay_service)
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        webView.webViewClient = WebViewClient()
        webView.loadUrl(System.getProperty("service.chat.url", AppState.customerServiceUrl))
    }
}
