/*
 * Builds its only view, a JavaScript-enabled WebView, in code, and loads the URL extra into it
 * once on create; AppHelperTest reads back the title and the loaded URL.
 */
package com.cyroro.dfdg.common.component

import android.os.Bundle
import android.webkit.WebView
import com.dreamlin.base.ui.NoBindActivity

/**
 * Shows the "linkUrl" extra under the "title" extra.
 */
class WebActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("linkUrl") ?: "")
    }
}
