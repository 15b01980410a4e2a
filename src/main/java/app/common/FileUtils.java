/*
 * Resolves a cache directory through a chain of fallbacks and writes JSON text to a fixed temp
 * file in it. writeTempJson uses getCacheDirectory, which may in turn call
 * getExternalCacheDirectory.
 */
package app.common;

import android.content.Context;
import android.os.Environment;

import com.dl.day.note.mgr.GlobalMgr;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileUtils {
  static {
    System.getProperty("line.separator");
  }

  public static File getCacheDirectory(Context context, boolean preferExternal) {
    File appCacheDir = null;
    String externalStorageState = "";
    try {
      // If reading the state throws, the empty string fails the MEDIA_MOUNTED check below and the
      // external path is skipped.
      externalStorageState = Environment.getExternalStorageState();
    } catch (NullPointerException e) {
    }
    if (preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
      appCacheDir = getExternalCacheDirectory(context);
    }
    if (appCacheDir == null) {
      appCacheDir = context.getCacheDir();
    }
    // This is the last resort when the context reports no cache dir: a hard-coded internal path
    // that is not created here.
    if (appCacheDir == null) {
      String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
      appCacheDir = new File(cacheDirPath);
    }
    return appCacheDir;
  }

  public static File getExternalCacheDirectory(Context context) {
    File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
    File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
    if (!appCacheDir.exists()) {
      // A null result makes getCacheDirectory fall back to the internal cache.
      if (!appCacheDir.mkdirs()) {
        return null;
      }
    }
    return appCacheDir;
  }

  public static String writeTempJson(String content) {
    // Every call targets the same pt.json, so each write replaces the last. An IOException is only
    // printed, and the path is returned either way.
    File file = new File(FileUtils.getCacheDirectory(GlobalMgr.INSTANCE.getAppContext(), true) + File.separator + "pt.json");
    try {
      FileWriter fw = new FileWriter(file);
      BufferedWriter bw = new BufferedWriter(fw);
      bw.write(content);
      bw.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return file.getAbsolutePath();
  }
}
