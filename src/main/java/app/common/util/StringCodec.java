/*
 * Reversible text codec for request and response bodies. encodePayload URL-encodes, gzips and
 * hex-encodes the text, then inserts fixed characters. decodeResponse undoes these steps in
 * reverse order with stripNoise, hexToBytes, gunzip and URL decoding. Conversions between bytes
 * and strings use the platform default charset.
 */
package app.common.util;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Request和Response 编码解码可逆转换
 */
public class StringCodec {

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Bytes are signed, so negative values are shifted into 0..255 before formatting. For
            // example, -1 becomes 255 and then "ff", while 10 becomes "a" and is padded to "0a".
            int value = b;
            if (value < 0) {
                value += 256;
            }
            String hexValue = Integer.toHexString(value);
            if (hexValue.length() == 1) {
                hexValue = "0" + hexValue;
            }
            sb.append(hexValue);
        }
        return sb.toString();
    }

    public static String stripNoise(String base64String) {
        // Undoes encodePayload in three steps. It drops the five characters inserted at index 100,
        // then the two leading and two trailing characters, then the character at index 1.
        String newRawBody = base64String.substring(0, 100) + base64String.substring(100 + 5);
        newRawBody = newRawBody.substring(2, newRawBody.length() - 2);
        return newRawBody.substring(0, 1) + newRawBody.substring(1 + 1);
    }

    public static byte[] gzipCompress(String input) {
        // Empty or null input returns null rather than an empty gzip stream.
        if (TextUtils.isEmpty(input)) return null;
        GZIPOutputStream gout = null;
        ByteArrayOutputStream bout = null;
        byte[] compressedByte = null;
        try {
            bout = new ByteArrayOutputStream();
            gout = new GZIPOutputStream(bout);
            byte[] inputByte = input.getBytes();
            gout.write(inputByte);
            gout.close();
            compressedByte = bout.toByteArray();
            bout.flush();
            bout.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedByte;
    }

    public static String decodeResponse(String response) {
        String decodeString = "{}";
        try {
            if (TextUtils.isEmpty(response)) return decodeString;
            // 截掉鉴别字符
            String filteredResponse = stripNoise(response);
            // 16进制转字节后gzip解压缩
            decodeString = new String(gunzip(hexToBytes(filteredResponse)));
            // URL 解码
            decodeString = URLDecoder.decode(decodeString);
        } catch (Exception e) {
            // Any failure in the chain lands here and gives "{}". That includes a body too short
            // for stripNoise and a gunzip result of null.
            decodeString = "{}";
        }
        return decodeString;
    }

    public static String encodeRequest(String params) {
        if (TextUtils.isEmpty(params)) return "";
        return encodePayload(params);
    }


    public static String encodePayload(String requestString) {
        String data = URLEncoder.encode(requestString);// URL 编码
        byte[] comData = gzipCompress(data);  // 压缩内容
        String postDataHex = bytesToHex(comData); // gziped 内容转16进制
        // 添加请求参数组合鉴别字符
        String newRawBody = "1f" + postDataHex.substring(0, 1) + "a" + postDataHex.substring(1, postDataHex.length() - 1) + postDataHex.substring(postDataHex.length() - 1) + "00"; // 注意：这里把压缩内容转为16进制后，最末尾添加了两个0
        // The marker goes in after the first 100 characters, counted after the prefix above. This
        // matches the first cut in stripNoise.
        newRawBody = newRawBody.substring(0, 100) + "4529e" + newRawBody.substring(100);
        // 添加鉴别字符
        return newRawBody;
    }

    public static byte[] hexToBytes(String strHex) {
        if (strHex == null || strHex.trim().equals("")) {
            return new byte[0];
        }
        byte[] inData = new byte[strHex.length() / 2];
        // An odd-length input ignores its last character, and a non-hex pair throws
        // NumberFormatException.
        for (int i = 0; i < strHex.length() / 2; i++) {
            String subStr = strHex.substring(i * 2, i * 2 + 2);
            inData[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return inData;
    }

    public static byte[] gunzip(byte[] compressedData) {
        byte[] decompressed = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(compressedData);
            GZIPInputStream gzIn = new GZIPInputStream(bis);
            byte[] buf = new byte[1024];
            int len;
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            while ((len = gzIn.read(buf, 0, buf.length)) != -1) {
                bout.write(buf, 0, len);
            }
            decompressed = bout.toByteArray();
            bout.flush();
            bout.close();
            gzIn.close();
            bis.close();
        } catch (Exception e) {
            // Any error, including input that is not gzip data, leaves the result null.
            e.printStackTrace();
        }
        return decompressed;
    }

}
