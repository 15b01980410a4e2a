/*
 * Static helpers used across the app: clipboard copying that reports the outcome in a toast, date
 * and time formatting in the device's default time zone, device and app identity, and starting
 * intents for URLs, the store page, image picking and new-task activities. Most helpers that need
 * a Context take the application context from GlobalMgr, so they only work once that singleton
 * holds it. The only shared mutable state is the cached process name, which isMainProcess fills on
 * first use and reuses afterwards.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dl.day.note.mgr.GlobalMgr;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class AndroidUtils {
    /**
     * The hh pattern gives a 12-hour clock, so formatDateTime appends its own period suffix. For
     * example, 14:05 formats with "02:05" before the suffix.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日hh:mm");
    /**
     * Cache for isMainProcess; it stays null until the first call there.
     */
    private static String processName;

    /**
     * Returns false for null and for an Activity that is finishing or already destroyed. Any other
     * Context, such as the application context, counts as alive. ColorPickerDialog relies on this
     * to skip showing on a dead activity.
     */
    public static boolean isActivityAlive(Context activity){
        if (activity == null) {
            return false;
        }
        if (activity instanceof Activity) {
            if (((Activity) activity).isDestroyed() || ((Activity) activity).isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works like copyToClipboard except for the success message, and the clip label is null. Any
     * exception, for example a missing clipboard service, becomes an error toast and does not
     * propagate to the caller.
     */
    public static void copyQqGroup(String s) {
        try {
            ClipboardManager cmb = (ClipboardManager) GlobalMgr.INSTANCE.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, s);
            cmb.setPrimaryClip(clip);
            ToastUtils.showInfo("QQ群号已帮您复制到粘贴板了哦~");
        }catch (Exception e){
            ToastUtils.showError("抱歉,复制失败,请您手动输入");
        }
    }

    public static void copyToClipboard(String data){
        try {
            // The clipboard is reached through the application context, so callers need not pass a
            // Context.
            ClipboardManager cmb = (ClipboardManager) GlobalMgr.INSTANCE.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, data);
            cmb.setPrimaryClip(clip);
            ToastUtils.showInfo("已帮您复制到粘贴板了哦~");
        }catch (Exception e){
            ToastUtils.showError("抱歉,复制失败,请您手动输入");
        }
    }

    public static String formatDate(long time) {
        // Gives a zero-padded year/month/day string in the default time zone. The result comes
        // only from sdf.format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

        Date date = new Date(time);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return sdf.format(date);
    }

    /**
     * The period label comes from the hour argument, which the caller supplies and which is not
     * checked against time. Only the clock text comes from time, using the 12-hour hh pattern. The
     * bands are: hour up to 6, 7 to 9, 10 to 11, 12 to 16, 17 to 19, and 20 or later. For example,
     * hour 18 with a time of 18:30 gives the 傍晚 label followed by "06:30".
     */
    public static String formatPeriodTime(long time, int hour) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
        Date date = new Date(time);
        if (hour <= 6) {
            return "凌晨 " + sdf.format(date);
        }
        if (hour <= 9) {
            return "早上 " + sdf.format(date);
        }
        if (hour < 12) {
            return "上午 " + sdf.format(date);
        }
        if (hour <= 16) {
            return "下午 " + sdf.format(date);
        }
        if (hour < 20) {
            return "傍晚 " + sdf.format(date);
        }

        return "晚上 " + sdf.format(date);
    }

    public static String formatDateTime(long time) {
        String x = dateTimeFormat.format(new Date(time));
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // AM_PM is 0 before noon. So 09:15 gets the 上午 suffix, and 21:15 formats as "09:15" with
        // the 下午 suffix placed after the minutes.
        if (cal.get(Calendar.AM_PM) == 0) {
            return x + "上午";
        }
        return x + "下午";
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                if (mgr != null && mgr.getDeviceId() != null) {
                    return mgr.getDeviceId();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            return Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a JSON string of model, brand, OS release and the getDeviceId result, stored under
     * "imei". If anything throws while building it, the method returns "".
     */
    public static String getDeviceInfo() {
        try {
            JSONObject json = new JSONObject();
            json.put("model", Build.MODEL);
            json.put("brand", Build.BRAND);
            json.put("version", Build.VERSION.RELEASE);
            json.put("imei", getDeviceId(GlobalMgr.INSTANCE.getAppContext()));
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds ten characters. For each one, nextInt(3) picks a digit 0–9, an uppercase code (65
     * plus 0–24) or a lowercase code (97 plus 0–24), each with a one-in-three chance. This is the
     * same scheme as UidGenerator.generateUid(10). Nothing prevents two calls from returning the
     * same string.
     */
    public static String getGUID() {
        StringBuilder uid = new StringBuilder();

        Random rd = new SecureRandom();
        for (int i = 0; i < 10; i++) {
            switch (rd.nextInt(3)) {
                case 0:
                    uid.append(rd.nextInt(10));
                    break;
                case 1:
                    uid.append((char) (rd.nextInt(25) + 65));
                    break;
                case 2:
                    uid.append((char) (rd.nextInt(25) + 97));
                    break;
            }
        }

        return uid.toString();
    }

    /**
     * 获取 Hour 24小时制
     */
    public static int getHour(long time) {
        // HH gives the hour 0–23 in the default time zone, and parseInt turns it back into a
        // number. For example, 18:30 gives "18", which becomes 18.
        SimpleDateFormat sdf = new SimpleDateFormat("HH");

        Date date = new Date(time);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return Integer.parseInt(sdf.format(date));
    }

    /**
     * 获取 Minute
     */
    public static int getMinute(long time) {
        // mm gives "00"–"59", and parseInt drops the leading zero, so "07" becomes 7.
        SimpleDateFormat sdf = new SimpleDateFormat("mm");
        Date date = new Date(time);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return Integer.parseInt(sdf.format(date));
    }

    /**
     * Reads /proc/<pid>/cmdline for this process and returns the text before the first space or
     * NUL character. It returns null if the file cannot be opened or read. An empty file also
     * gives null: readLine returns null, and the exception from split is swallowed.
     */
    public static String readProcessName() {
        String processName = null;

        BufferedReader in = null;
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            in = new BufferedReader(new FileReader(file));

            String line = in.readLine();

            // cmdline separates its arguments with NUL characters, so a name followed by NUL
            // padding yields just the name in parts[0].
            String[] parts = line.split("[ \0]");
            if (parts.length > 0) {
                processName = parts[0];
            }
        } catch (Exception e) {
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception e) {
            }
        }

        return processName;
    }

    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            // Returns the deprecated integer versionCode, or 0 when the package lookup fails.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            // Returns "" when the package lookup fails.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void openMarket(Context context) {
        // A market: details URI for this app's own package. FLAG_ACTIVITY_NEW_TASK lets a
        // non-Activity context start it. If no app handles the URI, the ActivityNotFoundException
        // is only logged.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 反射设置 mHiddenApiWarningShown，关闭隐藏 API 警告
    public static void hideHiddenApiWarning() {
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver. The flag is
            // then set on the instance it returns. Any reflection failure, such as a missing
            // class, method or field, is logged and otherwise ignored.
            Object activityThread = currentActivityThread.invoke((Object) null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isMainProcess(Context context) {
        if (TextUtils.isEmpty(processName)) {
            // API 28+ names the process itself; /proc is not readable everywhere the app runs.
            processName = Build.VERSION.SDK_INT >= 28 ? android.app.Application.getProcessName() : readProcessName();
        }
        // Where /proc cannot be read, the platform names the process itself (API 28+).
        if (TextUtils.isEmpty(processName) && Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }

        String packageName = context.getPackageName();
        // The default process carries the package name, so a secondary process whose name adds a
        // suffix to the package name returns false. So does a process name that could not be read.
        return TextUtils.equals(processName, packageName);
    }

    public static boolean isNetworkAvailable() {
        try {
            // Returns true only when there is an active network whose NetworkInfo reports
            // available. A null manager or any other exception gives false.
            ConnectivityManager mgr = (ConnectivityManager) GlobalMgr.INSTANCE.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = mgr.getActiveNetworkInfo();
            return info != null && info.isAvailable();
        } catch (Exception e) {
        }

        return false;
    }
    public static void openUrl(String url) {
        Context context = GlobalMgr.INSTANCE.getAppContext();
        Intent intent = new Intent();
        // Starting from the application context requires NEW_TASK. Unlike openMarket, this method
        // does not catch ActivityNotFoundException, so a URL nothing can view makes the exception
        // reach the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        context.startActivity(intent);
    }

    public static void openImagePicker(Activity activity, int requestCode){
        // Uses the document picker, restricted to openable image streams. The chosen Uri arrives
        // in the activity's onActivityResult under requestCode.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityNewTask(Class<? extends Activity> activity) {
        Intent intent = new Intent(GlobalMgr.INSTANCE.getAppContext(), activity);
        // NEW_TASK is required because the start goes through the application context, not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GlobalMgr.INSTANCE.getAppContext().startActivity(intent);
    }
}
