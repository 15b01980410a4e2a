/*
 * Builds and reads tokens made of an eight-character prefix followed by Base64 AES ciphertext. The
 * key comes from the prefix itself. The MD5 of the prefix plus a fixed suffix gives 32 hex
 * characters, which AesCipher.hexToBytes turns into a 16-byte key. decryptToken reads the prefix
 * back from the token to rebuild the same key.
 */
package app.net.crypto;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;

public class TokenCrypto {
    public static String getPrefix(String cypheredToken) {
        // A token shorter than eight characters throws StringIndexOutOfBoundsException.
        return cypheredToken.substring(0, 8);
    }

    public static String getPayload(String cypheredToken) {
        return cypheredToken.substring(8, cypheredToken.length());
    }

    public static String md5Hex(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return toHex(md5.digest(text.getBytes("utf-8")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String decryptToken(String token) {
        String prefix = getPrefix(token);
        String keyBuffer = md5Hex(prefix + "SALT_PLACEHOLDER");
        byte[] key = AesCipher.hexToBytes(keyBuffer);
        String base64Enc = getPayload(token);
        return AesCipher.decryptBase64String(base64Enc, key);

    }

    public static String encryptToken(String text) {
        String prefix = randomPrefix();
        String key = prefix + "SALT_PLACEHOLDER";
        String keyBuffer = md5Hex(key);
        byte[] keyRaw = AesCipher.hexToBytes(keyBuffer);
        String payload = AesCipher.encryptString(text, keyRaw);

        return prefix + payload;
    }

    public static String toHex(byte[] buf) {
        char[] hDigits = "0123456789ABCDEF".toCharArray();
        StringBuilder stringBuilder = new StringBuilder(buf.length * 2);
        for (int i = 0; i < buf.length; i++) {
            // The mask keeps each nibble in 0..15 even for negative bytes. For example, -1 shifted
            // right stays -1 and masks to 15, so the byte 0xFF becomes "FF".
            stringBuilder.append(hDigits[(buf[i] >> 4) & 0x0f]).append(hDigits[buf[i] & 0x0f]);
        }
        return stringBuilder.toString();
    }

    public static String randomPrefix() {
        String rnd = "";
        int count = 8;
        int[] buff = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        int totalNum = buff.length;
        Random rand = new SecureRandom();
        // Shuffles the ten digits from the end, then takes the first eight. The prefix therefore
        // has eight distinct digits, for example "40752918".
        for (int i = totalNum; i > 1; i--) {
            int index = rand.nextInt(i);
            int tmp = buff[index];
            buff[index] = buff[i - 1];
            buff[i - 1] = tmp;
        }
        for (int i = 0; i < count; ++i) {
            rnd = rnd + buff[i];
        }

        return rnd;
    }

}
