/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. Ciphertext travels as
 * unwrapped Base64 text and plaintext as UTF-8. Both directions use the same IV constant, so
 * output of encryptString decrypts with decryptBase64String under the same key. Every failure is
 * rethrown as a RuntimeException that keeps only the original message. hexToBytes turns a hex key
 * string into raw key bytes.
 */
package app.net.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static final IvParameterSpec IV = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

    public static String decryptBase64String(String base64String, byte[] keyBuffer) {
        try {
            return decryptBytes(base64String.getBytes("UTF-8"), keyBuffer);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public static String decryptBytes(byte[] base64Bytes, byte[] keyBuffer) {
        try {
            Cipher e = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES needs a 16, 24 or 32 byte key. Any other length fails in init and surfaces as a
            // RuntimeException.
            SecretKeySpec key = new SecretKeySpec(keyBuffer, "AES");
            // The input bytes are Base64 text, decoded here before decryption.
            byte[] dataBytes = Base64.decode(base64Bytes, Base64.NO_WRAP);
            e.init(Cipher.DECRYPT_MODE, key, IV);
            byte[] decodeBytes = e.doFinal(dataBytes);
            return new String(decodeBytes,"UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public static String encryptString(String source, byte[] keyBuffer) {
        try {
            return encryptBytes(source.getBytes("UTF-8"), keyBuffer);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public static String encryptBytes(byte[] bytes, byte[] keyBuffer) {
        try {
            Cipher e = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec key = new SecretKeySpec(keyBuffer, "AES");
            e.init(Cipher.ENCRYPT_MODE, key, IV);
            byte[] encodeBytes = e.doFinal(bytes);
            return new String(Base64.encode(encodeBytes, Base64.NO_WRAP),"UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public static byte[] hexToBytes(String hexString) {
        hexString = hexString.trim();    //裁切字符串左右的空格符和控制符
        int length = hexString.length();
        // Empty or odd-length input returns null. The length is checked after trimming.
        if (length != 0 && length % 2 != 1) {
            byte[] retBuff = new byte[length / 2];
            try {
                int i = 0;
                while (i < hexString.length()) {
                    // Integer.decode accepts either letter case. For example, "0aFF" gives 10 and
                    // then 255, which is stored as byte -1. A non-hex pair throws, and the method
                    // returns null.
                    Integer t = Integer.decode("0x" + hexString.substring(i, i + 2));
                    retBuff[i / 2] = t.byteValue();
                    i += 2;
                }
                return retBuff;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    static {
        "0123456789abcdef".toCharArray();
    }
}
