package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.JsBridge
import com.calsavan.comic.R

/** A web page: extras "title" (shown above it) and "url" (loaded); its script reaches the app through JsBridge. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        webView.webViewClient = WebViewClient()
        // The page's links into the app (details, reader, wallet, VIP, customer service).
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsBridge(), "android")
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
