/*
 * Stores and reads single values by preferences file name and key through one shared instance. put
 * chooses the editor method from the runtime type of the value, and get chooses the getter from
 * the runtime type of the default, so a key must be read with a default of the type it was written
 * with.
 */
package app.common.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept under a key in a named preferences file; the default value's type (Boolean,
 * Integer, Long, Float or String) chooses how a value is read.
 */
public final class EncryptSharedPref {
    private static final EncryptSharedPref INSTANCE = new EncryptSharedPref();

    public static EncryptSharedPref getInstance() {
        return INSTANCE;
    }

    public Object get(Context context, String file, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        // The default's boxed type picks the getter, e.g. get(ctx, f, k, 0) returns an Integer
        // while get(ctx, f, k, 0L) returns a Long.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any other default, null included, falls through to a String read.
        return sp.getString(key, (String) defaultValue);
    }

    public void put(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Values of any other type are stored as their String.valueOf text; a null value
            // stores null, which the editor treats as removing the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }
}
