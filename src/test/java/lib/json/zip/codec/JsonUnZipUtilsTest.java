/*
 * Checks that encoding a backup-style reply leaves the key note_detail out of the encoded text,
 * and that decoding restores the exact string, including non-ASCII text, markup characters and an
 * escaped newline.
 */
package lib.json.zip.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUnZipUtilsTest {
    @Test
    public void encodedBackUpJson_decodesToTheSameText() {
        String json = "{\"data\":{\"note_detail\":[{\"content\":\"买牛奶 & 100% <b>+\\n\"}],\"user_local_pwd\":\"pw\"},\"errorCode\":0}";
        String encoded = JsonUnZipUtils.encodeJson(json);
        assertFalse(encoded.contains("note_detail"));
        assertEquals(json, JsonUnZipUtils.decodeJson(encoded));
    }
}
