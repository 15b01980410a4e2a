/*
 * A singleton that builds random ids of the requested length from SecureRandom. Each character is
 * independently a digit, an uppercase code or a lowercase code, with a one-in-three chance each. A
 * length of zero or less gives "". Nothing checks that ids are unique.
 */
package app.common;

import java.security.SecureRandom;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class UidGenerator {
    @NotNull
    public static final UidGenerator INSTANCE = new UidGenerator();

    @NotNull
    public final String generateUid(int length) {
        StringBuilder uid = new StringBuilder();
        Random rd = new SecureRandom();

        for (int i = 0; i < length; i++) {
            int type = rd.nextInt(3);
            switch (type) {
                case 0:
                    uid.append(rd.nextInt(10));
                    break;
                case 1:
                    // The code is 65 plus 0–24, and the lowercase branch likewise uses 97 plus
                    // 0–24.
                    char upper = (char)(rd.nextInt(25) + 65);
                    uid.append(upper);
                    break;
                case 2:
                    int code = rd.nextInt(25) + 97;
                    char lower = (char)code;
                    uid.append(lower);
                    break;
            }
        }

        String result = uid.toString();
        return result;
    }
    private UidGenerator() {
    }
}
