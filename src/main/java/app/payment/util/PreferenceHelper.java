/*
 * Static wrapper over one private SharedPreferences file opened by init; every method reads the
 * static prefs field, so init must run first. Writes use apply, which does not block. Readers
 * return "" or 0, not the supplied default, when the read throws.
 */
package app.payment.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("py_coon", Context.MODE_PRIVATE);
    }

    public static void putString2(String key, String value) {
        // Unlike putLong2, this has no try block, so a call before init throws.
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        try {
            // A call before init, or a stored value of another type, lands in the catch and
            // returns "" rather than def.
            return prefs.getString(key, def);
        } catch (Exception e) {
            return "";
        }
    }

    public static void putLong2(String key, long value) {
        try {
            prefs.edit().putLong(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long getLong(String key, long def) {
        try {
            return prefs.getLong(key, def);
        } catch (Exception e) {
            return 0;
        }
    }
}
