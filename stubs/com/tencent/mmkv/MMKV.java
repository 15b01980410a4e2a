// Stand-in for MMKV (com.tencent.mmkv), whose native library cannot load on the JVM: a file-backed replacement for the members this app calls, written from its callers.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A key-value store per id, kept as the properties file ROOT/ID.properties. Every write is saved
 * to the file at once, so a later instance (or a new process) reads the same values.
 * Values are stored as text; a read whose stored text does not parse as the asked type returns
 * the default.
 */
public final class MMKV {
    private static final Map<String, MMKV> OPEN = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException("cannot read " + file, e);
            }
        }
    }

    /** Sets the folder that holds the stores and returns it. */
    public static synchronized String initialize(String rootDir) {
        File dir = new File(rootDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create MMKV root " + rootDir);
        }
        if (!rootDir.equals(MMKV.rootDir)) {
            OPEN.clear();
        }
        MMKV.rootDir = rootDir;
        return rootDir;
    }

    /** The store named id, opened once per process. */
    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first.");
        }
        MMKV kv = OPEN.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id + ".properties"));
            OPEN.put(id, kv);
        }
        return kv;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        String text = values.getProperty(key);
        if ("true".equals(text)) {
            return true;
        }
        if ("false".equals(text)) {
            return false;
        }
        return defaultValue;
    }

    /**
     * Real MMKV returns its SharedPreferences.Editor from putBoolean, putInt, putLong and
     * putString, while these return nothing.
     */
    public void putBoolean(String key, boolean value) {
        put(key, Boolean.toString(value));
    }

    public synchronized int getInt(String key, int defaultValue) {
        try {
            String text = values.getProperty(key);
            return text == null ? defaultValue : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void putInt(String key, int value) {
        put(key, Integer.toString(value));
    }

    public synchronized long getLong(String key, long defaultValue) {
        try {
            String text = values.getProperty(key);
            return text == null ? defaultValue : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void putLong(String key, long value) {
        put(key, Long.toString(value));
    }

    public synchronized String getString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    /** A null value removes the key. */
    public void putString(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            put(key, value);
        }
    }

    public synchronized void remove(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    private synchronized void put(String key, String value) {
        values.setProperty(key, value);
        save();
    }

    /** Writes a temporary file and renames it over the store, so a crash leaves the old file. */
    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot write " + tmp, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("cannot replace " + file);
        }
    }
}
