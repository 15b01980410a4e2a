/*
 * Displays toasts through the utilcode ToastUtils library, either with a caller-built view placed
 * at the bottom or centre, or as plain centred text. Every entry point returns at once for null or
 * empty text. systemToastEnabled is private and only read, so showText always takes the library
 * path. ensureInitialized only flips its flag once.
 */
package app.common;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.dl.day.note.mgr.GlobalMgr;

public class ToastShower {
    private static boolean initialized = false;
    private static boolean systemToastEnabled = false;

    public static void ensureInitialized(){
        if (initialized){
            return;
        }
        initialized = true;
    }

    public static void showBottom(String text,View view){
        // The text is only checked for emptiness here; the view the caller passes carries what is
        // shown.
        if (TextUtils.isEmpty(text)) return;
        ensureInitialized();
        ToastUtils utils = ToastUtils.make();
        // Anchored bottom-centre and raised by 100 dp, converted to pixels for the current screen
        // density.
        utils.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,0,DisplayUtils.dp2px(GlobalMgr.INSTANCE.getAppContext(),100.0f));
        utils.setDurationIsLong(false);
        utils.show(view);
    }
    public static void showText(String text,int durationMs){
        if (TextUtils.isEmpty(text)) return;
        ensureInitialized();
        if (systemToastEnabled){
            Toast.makeText(GlobalMgr.INSTANCE.getAppContext(),text,Toast.LENGTH_SHORT).show();
        }else{
            // Cancels any library toast still showing, so a new message replaces it instead of
            // waiting behind it.
            ToastUtils.cancel();
            ToastUtils utils = ToastUtils.make();
            utils.setGravity(Gravity.CENTER,0,0);
            utils.setTextSize(16);
            // Only a short or long toast is available. A durationMs of 3500 or more selects long,
            // so 2000 gives short and 3500 gives long.
            utils.setDurationIsLong(durationMs >= 3500);
            utils.show(text);
        }
    }

    public static void showCenter(String text,View view){
        if (TextUtils.isEmpty(text)) return;
        ensureInitialized();
        ToastUtils utils = ToastUtils.make();
        // Centre gravity with a y offset of 100 dp, so the toast sits that far off the exact
        // centre.
        utils.setGravity(Gravity.CENTER,0,DisplayUtils.dp2px(GlobalMgr.INSTANCE.getAppContext(),100.0f));
        utils.setDurationIsLong(false);
        utils.show(view);
    }
}
