/*
 * Two small helpers: one rounds a float to one decimal place by formatting and parsing it back,
 * the other builds a 16-character code from SecureRandom.
 */
package app.payment.util;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

public class RandomUtil {

    /**
     * 保留小数点后一位
     * @param num 原数字
     * @return 保留小数点后一位的结果
     */
    public static float roundOneDecimal(float num) {
        // Locale.ROOT keeps '.' as the decimal separator, so parseFloat accepts the text on
        // comma-decimal devices. DecimalFormat rounds HALF_EVEN by default, so 2.25f becomes
        // "2.2".
        return Float.parseFloat(new DecimalFormat("##0.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num));
    }

    public static String generateRandomCode() {
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            // Each position picks a digit, an upper-case letter or a lower-case letter with equal
            // chance. Every case appends one character, so the length is always 16.
            int index = random.nextInt(3);
            switch (index) {
                case 0:
                    sb.append(random.nextInt(10));
                    break;
                case 1:
                    // 65 plus 0 to 24 gives 'A' through 'Y'; the lower-case branch below likewise
                    // gives 'a' through 'y'.
                    sb.append((char) (65 + random.nextInt(25)));
                    break;
                case 2:
                    sb.append((char) (97 + random.nextInt(25)));
                    break;
                default:
                    break;
            }
        }

        return sb.toString();
    }
}
