package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.state.AppState
import com.calsavan.comic.R

/** Feedback: the feedback web page (AppState.feedbackUrl, setting "feedback.url"). */
class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<TextView>(R.id.tv_title).setText(R.string.mine_feedback)
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web_view)
        webView.webViewClient = WebViewClient()
        webView.loadUrl(System.getProperty("feedback.url", AppState.feedbackUrl))
    }
}
