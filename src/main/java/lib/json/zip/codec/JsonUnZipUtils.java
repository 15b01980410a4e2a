package lib.json.zip.codec;

import app.common.util.StringCodec;

/**
 * The encoding of the backup files on the server: URL-encoded, gzip-compressed, hex text with the
 * app's marker characters (StringCodec). encodeJson is applied before upload and decodeJson to
 * what is downloaded, so a restore reads what a backup wrote.
 */
public final class JsonUnZipUtils {
    private JsonUnZipUtils() {
    }

    public static String encodeJson(String json) {
        // Must stay the exact inverse of decodeJson, or backups already on the server cannot be
        // restored.
        return StringCodec.encodeRequest(json);
    }

    /** Gives "{}" for text that is not in this encoding. */
    public static String decodeJson(String encoded) {
        return StringCodec.decodeResponse(encoded);
    }
}
