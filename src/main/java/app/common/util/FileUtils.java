/*
 * Finds a cache directory through a chain of fallbacks and writes JSON strings into it under
 * hashed file names. getCacheDirectory tries external storage first when asked, then the context's
 * internal cache directory, then a fixed path built from the package name. saveJson uses that
 * chain with external storage preferred.
 */
package app.common.util;

import android.content.Context;
import android.os.Environment;

import app.context.AppContext;
import app.net.crypto.TokenCrypto;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileUtils {
    static {
        System.getProperty("line.separator");
    }

    /**
     * 获取缓存目录
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        String externalStorageState;
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            // An empty state never equals MEDIA_MOUNTED, so a failed lookup falls through to the
            // internal cache directory.
            externalStorageState = "";
        }
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            appCacheDir = getExternalCacheDirectory(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * Returns the application cache directory on external storage, creating it if needed.
     *
     * @param context   Application context
     * @return Cache {@link File directory}, or null if it cannot be created.
     */
    public static File getExternalCacheDirectory(Context context) {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            // Returning null here makes getCacheDirectory move on to the internal cache directory.
            if (!appCacheDir.mkdirs()) {
                return null;
            }
        }
        return appCacheDir;
    }

    public static String saveJson(String path, String json) {
        // The name is the MD5 hex of path plus ".json", so two saves for the same path write to
        // one file, and the second replaces the first.
        File file = new File(getCacheDirectory(AppContext.getAppContext(), true) + File.separator + TokenCrypto.md5Hex(path) + ".json");
        FileWriter fw;
        try {
            fw = new FileWriter(file);
            BufferedWriter writer = new BufferedWriter(fw);
            writer.write(json);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

}
