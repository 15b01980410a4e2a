/*
 * Typed boolean and String reads and writes on a private preferences file chosen per call, through
 * one shared instance; each call looks the file up again with the given context.
 */
package app.common.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in a named preferences file.
 */
public final class SpHelper {
    private static final SpHelper INSTANCE = new SpHelper();

    public static SpHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(Context context, String file, String key, boolean defaultValue) {
        return sp(context, file).getBoolean(key, defaultValue);
    }

    public void putBoolean(Context context, String file, String key, boolean value) {
        // apply commits to memory at once and writes the file in the background, so a following
        // get already sees the new value.
        sp(context, file).edit().putBoolean(key, value).apply();
    }

    public String getString(Context context, String file, String key, String defaultValue) {
        return sp(context, file).getString(key, defaultValue);
    }

    public void putString(Context context, String file, String key, String value) {
        sp(context, file).edit().putString(key, value).apply();
    }
}
