/*
 * Formats a number of seconds as a zero-padded "mm:ss" string.
 */
package app.payment.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 描述: 时间工具类
 * <p>
 * 职责:
 * <ul>
 *   <li>将秒数格式化为 mm:ss</li>
 * </ul>
 */
public class TimeUtil {

    static {
        new ThreadLocal<>();
        new ThreadLocal<>();
        new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA);
    }

    public static String formatDuration(long totalSeconds) {
        // Whole hours are split off and never printed. For example, 3725 seconds (1 h 2 min 5 s)
        // gives "02:05", not "62:05".
        int hours = (int) (totalSeconds / 3600);
        int minutes = (int) ((totalSeconds - hours * 3600) / 60);
        int seconds = (int) (totalSeconds - hours * 3600 - minutes * 60);
        StringBuilder sb = new StringBuilder();
        // Minutes and seconds below 10 get a leading zero, so 65 seconds gives "01:05".
        if (minutes < 10) {
            sb.append("0");
        }
        sb.append(minutes);
        sb.append(":");
        if (seconds < 10) {
            sb.append("0");
        }
        sb.append(seconds);
        return sb.toString();
    }
}
