package app.common

import android.content.Context
import androidx.core.content.ContextCompat
import com.dl.day.note.R

/**
 * The app's theme colour and the note lists' item animation mode. The app has no setting for
 * either, so both are fixed: the base style colour, and mode 1, the alpha fade-in.
 */
object ThemeColors {
    /** 0 = no item animation; n = BaseQuickAdapter.AnimationType.values()[n - 1]. */
    private const val NOTE_MODE_ALPHA_IN = 1

    /**
     * ContextCompat resolves the colour against the given context's theme on every Android
     * version.
     */
    fun getThemeColor(context: Context): Int = ContextCompat.getColor(context, R.color.app_base_bg_style_color)

    fun getNoteMode(): Int = NOTE_MODE_ALPHA_IN
}
