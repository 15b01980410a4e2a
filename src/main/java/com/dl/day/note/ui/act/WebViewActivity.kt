/*
 * Shows a URL in a web view inside its own activity; callers launch it through start, which passes
 * the URL and an optional title as intent extras. onCreate reads those extras and finishes at once
 * when the URL is empty. Otherwise it builds the web view into the layout container via
 * WebViewFactory, then wires up the title and the back button. The back button and the system back
 * key follow one rule: go back in the web view's history while it can, otherwise close the
 * activity. onDestroy passes the web view to destroyWebView.
 */
package com.dl.day.note.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.StatusBarUtil
import app.common.WebViewFactory
import com.dl.day.note.R
import com.dl.day.note.ui.view.web.ActivityWebView

class WebViewActivity : AppCompatActivity() {

    private var webView: ActivityWebView? = null

    companion object {
        /**
         * Returns without launching when the URL is null or empty. FLAG_ACTIVITY_NEW_TASK lets a
         * context that is not an activity start it. The extra keys must match the ones onCreate
         * reads.
         */
        fun start(context: Context, url: String?, title: String?) {
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(context, WebViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("web_url", url)
            intent.putExtra("web_title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        StatusBarUtil.applyStatusBar(this, false, R.color.app_base_bg_style_color)
        val intent = intent
        // A missing intent or an empty URL closes the activity before webView is assigned, so
        // onBackPressed and onDestroy reach webView only through safe calls.
        if (intent == null) {
            finish()
            return
        }
        val webUrl = intent.getStringExtra("web_url")
        val webTitle = intent.getStringExtra("web_title")
        if (TextUtils.isEmpty(webUrl)) {
            finish()
            return
        }
        //webView主要容器
        val containerWebView: ViewGroup = findViewById<View>(R.id.voice_web_container) as ViewGroup
        // The non-null assertion rests on the empty check above.
        webView = WebViewFactory.INSTANCE.createWebView(this, containerWebView, webUrl!!)
        val mBackLayout: View = findViewById(R.id.voice_activity_web_back_iv)
        // Applies the same rule as onBackPressed: step back one page while history allows,
        // otherwise finish.
        mBackLayout.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                webView?.let { webView ->
                    if(webView.canGoBack()){
                        webView.goBack()
                        return
                    }
                }
                finish()
            }

        })
        val tvTitle = findViewById<TextView>(R.id.voice_activity_web_title_iv)
        val mFl_Ad= findViewById<RelativeLayout>(R.id.voice_activity_web_ad_container)
        // With an empty title, the title view keeps the text it already has.
        if (!TextUtils.isEmpty(webTitle)) {
            tvTitle.text = webTitle
        }
        // The shared listener returns true, which marks every long press as handled, so the view's
        // default long-press handling does not run.
        webView!!.setOnLongClickListener(ConsumeLongClickListener.instance)
    }


    /**
     * Holds no state, so the single instance in its companion can serve every caller.
     */
    private class ConsumeLongClickListener : View.OnLongClickListener {

        override fun onLongClick(v: View?): Boolean {
            return true
        }

        companion object {
            val instance: ConsumeLongClickListener = ConsumeLongClickListener()
        }
    }

    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroyWebView()
    }
}
