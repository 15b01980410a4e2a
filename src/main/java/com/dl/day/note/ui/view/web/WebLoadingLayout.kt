/*
 * RelativeLayout that fills itself with a WebView showing a bundled loading page and lets that
 * page close the hosting screen. The constructor context is kept as the host. loadLoadingPage
 * inflates the layout into this view, enables JavaScript, registers a closePage bridge under the
 * name tinyLoading and loads the fixed asset page.
 */
package com.dl.day.note.ui.view.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.RelativeLayout

import com.dl.day.note.R

import app.common.DevLog

class WebLoadingLayout : RelativeLayout {
    private var hostContext: Context? = null

    constructor(context: Context) : super(context) {
        setHostContext(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setHostContext(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setHostContext(context)
    }

    fun setHostContext(context: Context) {
        hostContext = context
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun loadLoadingPage(url: String) {
        // Passing this as the root attaches the inflated layout directly to this view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_webview_loading, this)
        val webView: WebView = rootView.findViewById<WebView>(R.id.voice_webview_loading_wv)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        val javaScriptInterfaceObject: Any = object : Any() {
            @JavascriptInterface
            fun closePage() {
                DevLog.developerError("WebLoadingLayout closePage")
                // Called from page script as tinyLoading.closePage(); it finishes the host only
                // when the host is an Activity, and otherwise only logs.
                if (hostContext is Activity) {
                    val activity = hostContext as Activity
                    activity.finish()
                }
            }
        }
        webView.addJavascriptInterface(javaScriptInterfaceObject, "tinyLoading")
        val show2Level = url.contains("showBack=2")
        webView.loadUrl("file:///android_asset/web/loading/loadingHide.html")
    }
}
