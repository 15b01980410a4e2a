package app.common

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Tells a screen when the soft keyboard comes up or goes down, with its height in pixels. */
object KeyboardWatcher {
    interface KeyboardListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden(height: Int)
    }

    /** Listens to the window insets that reach the activity's content view. */
    fun attach(activity: Activity, listener: KeyboardListener) {
        val content = activity.findViewById<View>(android.R.id.content)
        // This state belongs to each attach call, so the listener hears only a change between
        // shown and hidden, not every insets pass.
        var shown = false
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (visible != shown) {
                shown = visible
                if (visible) listener.onKeyboardShown(height) else listener.onKeyboardHidden(height)
            }
            // Passing the insets on keeps the view's default handling. This listener replaces any
            // other listener set on the content view.
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }
}
