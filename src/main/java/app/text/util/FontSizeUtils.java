package app.text.util;

import android.content.Context;
import android.text.Editable;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * Paragraph and text-size helpers of the editor tools. A paragraph runs up to and including its
 * '\n', so the end of one paragraph is the start of the next.
 */
public final class FontSizeUtils {
    private FontSizeUtils() {
    }

    /** Start of the paragraph that holds pos: the index after the last '\n' before pos, or 0. */
    public static int findParagraphStart(int pos, EditText editText) {
        Editable e = editText.getEditableText();
        // pos is clamped to the length, and the char at pos itself is not checked. In "ab\ncd",
        // pos 3 and pos 5 both give 3.
        for (int i = Math.min(pos, e.length()) - 1; i >= 0; i--) {
            if (e.charAt(i) == '\n') return i + 1;
        }
        return 0;
    }

    /** End of the paragraph that holds pos: the index after its '\n', or the text length. */
    public static int findParagraphEnd(int pos, EditText editText) {
        Editable e = editText.getEditableText();
        // A negative pos counts from 0. In "ab\ncd", pos 1 gives 3 and pos 4 gives 5.
        for (int i = Math.max(pos, 0); i < e.length(); i++) {
            if (e.charAt(i) == '\n') return i + 1;
        }
        return e.length();
    }

    /** Number of paragraphs that the range [start, end] touches. */
    public static int countParagraphs(EditText editText, int start, int end) {
        Editable e = editText.getEditableText();
        // An empty range, or one without '\n', is one paragraph. Each '\n' in [start, end) adds
        // one: "ab\ncd" with 0..3 gives 2.
        int count = 1;
        for (int i = Math.max(start, 0); i < Math.min(end, e.length()); i++) {
            if (e.charAt(i) == '\n') count++;
        }
        return count;
    }

    /** A text size in sp, in pixels. */
    public static float scaledTextSize(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
