/*
 * WebView subclass that loads pages with JavaScript and DOM storage on, exposes a small JavaScript
 * bridge, and works with a loading indicator and a network error tip that the host layout
 * supplies. Callers first pass the container and loading view through setLoadingViews, then call
 * setLoadUrl, which records the URL in the shared pendingUrl and loads it. The loading view is
 * hidden once progress reaches 100. setErrorPage swaps in the error tip, and tapping the tip
 * reloads pendingUrl through startLoad once the network is back.
 */
package com.dl.day.note.ui.view.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast

import com.dl.day.note.R

import app.common.AndroidUtils
import app.common.DevLog
import app.common.ToastUtils

class ActivityWebView : WebView {
    /**
     * Host layout that setErrorPage searches for the loading and error tip views; while it is
     * null, setErrorPage returns after logging.
     */
    private var loadingContainer: RelativeLayout? = null
    /**
     * Hidden by the chrome client when progress reaches 100; if it stays null, nothing is hidden.
     */
    private var loadingView: View? = null

    constructor(context: Context) : super(compatContext(context)) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(compatContext(context), attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        compatContext(context),
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * pendingUrl lives in the companion, so every ActivityWebView instance shares and overwrites
     * the same value.
     */
    companion object {
        // Last URL passed to setLoadUrl, reloaded when retrying after a network error
        var pendingUrl: String = ""

        // On API 21 and 22 the WebView is created with a fresh configuration context
        fun compatContext(context: Context): Context {
            var context = context
            val sdkVersion = Build.VERSION.SDK_INT
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP && sdkVersion <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                context = context.createConfigurationContext(Configuration())
            }
            return context
        }

        fun logMessage(msg: String) {
            DevLog.developerError(
                "ActivityWebView,msg = $msg"
            )
        }
    }

    fun initView(context: Context) {
        if (context is Activity) {

        }
        configWebSettings()
        setWebClients()
        addJsBridge()
        // Fully transparent background, so the host layout shows through until the page paints.
        setBackgroundColor(Color.parseColor("#00000000"))
    }

    fun setWebClients() {
        setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100; only the final 100 hides the indicator, and earlier
                // updates leave it visible.
                if (newProgress == 100 && this@ActivityWebView.loadingView != null) {
                    this@ActivityWebView.loadingView!!.visibility = GONE
                }
            }
        })
        setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Any certificate error cancels the load instead of proceeding.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                handler.cancel()
            }

            // Runs for navigations started by the page; each one is logged along with the API
            // level and the system screen height.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val metrics = Resources.getSystem().displayMetrics
                val heightPixels = metrics.heightPixels

                logMessage("request url = $url" + ",version = ${Build.VERSION.SDK_INT},heightPixels = $heightPixels")
                // A URL containing that scheme goes to an external app, and returning true stops
                // the WebView from loading it itself; every other URL keeps the default handling.
                if (url != null && url.contains("bilibili://")) {
                    openInExternalApp(url)
                    return true
                }


                return super.shouldOverrideUrlLoading(view, url)
            }


        })
    }

    @SuppressLint("JavascriptInterface")
    fun addJsBridge() {
        val javaScriptInterfaceObject: Any = object : Any() {
            @JavascriptInterface
            fun dataReport(param: String?) {

            }

            @JavascriptInterface
            fun feedback() {
                DevLog.customLog("ActivityWebView", "feedback")
            }

            @JavascriptInterface
            fun goPraise() {
                DevLog.customLogError("ActivityWebView", "goPraise")
                AndroidUtils.openMarket(context)
            }
        }
        addJavascriptInterface(javaScriptInterfaceObject, "voice")
    }

    /**
     * Zoom is off both as on-screen controls and as gesture support, so pages keep a fixed scale.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configWebSettings() {
        val settings = getSettings()
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
    }


    fun openInExternalApp(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets startActivity work even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Reached when starting the activity fails, for example when no installed app handles
            // the scheme; the toast asks the user to check that the target app is installed.
            ToastUtils.showInfo("检查下是否安装哔哩哔哩哦~")
        }
    }

    /**
     * Stops loading and clears history and the cache, disk files included, before destroy(); the
     * view must not be used after this returns.
     */
    fun destroyWebView() {
        stopLoading()
        clearHistory()
        clearCache(true)
        reload()
        removeAllViews()
        visibility = GONE
        destroy()
    }


    /**
     * Call before loading, so the progress callback and setErrorPage have views to act on.
     */
    fun setLoadingViews(rootLayout: RelativeLayout?, loadingView: View?) {
        loadingContainer = rootLayout
        this.loadingView = loadingView
    }

    fun startLoad() {
        // Skipped until setLoadUrl has stored a URL; it reloads the shared last URL, not whatever
        // page is currently shown.
        if (!TextUtils.isEmpty(pendingUrl)) {
            logMessage("startLoad url = $pendingUrl")
            loadUrl(pendingUrl)
        }
    }

    /**
     * The from argument only labels the log entry. INVISIBLE hides the loading view and this
     * WebView while keeping their layout space, and the network tip then takes their place until
     * tapped.
     */
    fun setErrorPage(from: String) {
        logMessage("setErrorPage = $from")
        val appContext = context
        if (loadingContainer == null) {
            return
        }
        val finalLoadingView = loadingContainer!!.findViewById<View>(R.id.voice_webview_loading_view)
        finalLoadingView.visibility = INVISIBLE
        visibility = INVISIBLE
        val netBadRoot = loadingContainer!!.findViewById<ViewGroup>(R.id.voice_network_bad_tip_ll)
        netBadRoot.visibility = VISIBLE
        netBadRoot.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // While offline, a retry is refused with a toast and the tip stays visible, so the
                // user can tap again.
                val connected = AndroidUtils.isNetworkAvailable()
                if (!connected) {
                    Toast.makeText(
                        appContext,
                        appContext.getString(R.string.voice_webview_network_text),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Restores the loading state before startLoad, so the indicator shows until
                // progress reaches 100 again.
                netBadRoot.visibility = GONE
                finalLoadingView.visibility = VISIBLE
                visibility = VISIBLE
                startLoad()
            }
        })
    }


    fun setLoadUrl(url: String) {
        var url = url
        if (TextUtils.isEmpty(url)) {
            url = ""
        }
        // Stored before loading, so a later retry from the error tip reloads this same URL.
        pendingUrl = url
        loadUrl(url)
    }
}
