package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.state.AppState

/** The online customer service: its web chat (AppState.customerServiceUrl, setting "service.chat.url"). */
class ServiceChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.webViewClient = WebViewClient()
        webView.loadUrl(System.getProperty("service.chat.url", AppState.customerServiceUrl))
    }
}
