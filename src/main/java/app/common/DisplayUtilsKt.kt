/*
 * Converts dp values to whole pixels and reads the default display's height in pixels, both from
 * the given Context.
 */
package app.common

import android.content.Context
import android.util.TypedValue
import android.view.WindowManager

object DisplayUtils {
    @JvmStatic
    fun dp2px(context: Context, f1: Float): Int {
        val r = context.resources
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.625 gives 26.25, then 26.75, then 26.
        return (0.5f + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            f1,
            r.displayMetrics
        )).toInt()
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Float {
        // WindowManager负责绘制window的管理类
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //Display可以获取屏幕的宽度和高度，进行自适应
        val display = wm.defaultDisplay
        return display.height.toFloat()
    }
}
