/*
 * Builds a web page view from a layout resource and starts loading a URL behind a loading overlay.
 * It then attaches the view to the given parent and returns the web view.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.web.ActivityWebView;
import com.dl.day.note.ui.view.web.WebLoadingLayout;

import org.jetbrains.annotations.NotNull;

public final class WebViewFactory {
    @NotNull
    public static final WebViewFactory INSTANCE = new WebViewFactory();

    @NotNull
    public final ActivityWebView createWebView(@NotNull Context context, @NotNull ViewGroup layout, @NotNull String url){
        logDebug("createWeb load context = "+context+",url = "+url);
        // The view is inflated with attachToRoot false, so the parent supplies layout params while
        // the view is added by hand below, after setup.
        View view = LayoutInflater.from(context).inflate(R.layout.view_webview_network_good, layout, false);
        View childWebView = view.findViewById(R.id.voice_default_wb);
        // These casts throw ClassCastException if the layout's ids hold other view types.
        ActivityWebView activityWebView = (ActivityWebView) childWebView;
        activityWebView.setLoadUrl(url);

        View loadingView = view.findViewById(R.id.voice_webview_loading_view);
        WebLoadingLayout layoutLoading = (WebLoadingLayout) loadingView;
        layoutLoading.loadLoadingPage(url);
        activityWebView.setLoadingViews((RelativeLayout) view.findViewById(R.id.voice_webview_root_rl), view.findViewById(R.id.voice_webview_loading_view));
        layout.addView(view);

        // Without a network the error page text is set, but the view is still added and returned.
        if (!AndroidUtils.isNetworkAvailable()){
            activityWebView.setErrorPage("网络未连接");
        }
        return activityWebView;
    }

    public final void logDebug(String msg){
        DevLog.developerDebug("ActivityWebView,msg = "+msg);
    }
}
