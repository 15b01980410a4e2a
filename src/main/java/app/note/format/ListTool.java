/*
 * Turns paragraphs of the bound editor into bulleted items, marking each with a BulletSpan that
 * starts on a zero-width space placed at the paragraph's start. The button click bullets every
 * paragraph of the selection that lacks one. When the number of bullet spans already equals the
 * paragraph count, it instead strips the bullets together with their placeholders. applyFormat
 * reacts to a newline typed at the end of a bullet: it continues the list with a new placeholder,
 * or removes an empty item. updateState moves the cursor off a bulleted placeholder character.
 */
package app.note.format;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ParagraphStyle;
import android.view.View;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;
import app.text.margin.BulletSpan;
import app.text.util.FontSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class ListTool extends EditTool {

    @Override
    public void applyFormat(int start, int end) {
        Editable e = getEditText().getEditableText();

        // 1. 行首时不处理
        if (start > 0 && e.charAt(start - 1) == '\n') return;

        // 2. 当这个地方有项目标记Span时 并且输入的是 '\n' 时
        BulletSpan[] bullets = e.getSpans(start - 1, start, BulletSpan.class);
        if (bullets != null && bullets.length > 0){

            // When several bullets touch the position, the last one returned is used.
            BulletSpan escort = bullets[bullets.length - 1];
            int s = e.getSpanStart(escort), t = e.getSpanEnd(escort);

            CharSequence subString = e.subSequence(start, end);
            if(!subString.toString().equals("\n")) return;
            // The newline must sit right where the bullet ends; for a one-character insertion t
            // must equal start.
            if (t != end - 1) return;
            // Skipping the placeholder leaves s equal to t only when the item holds nothing else.
            // For example, with a bullet on 5..6 and a newline inserted at 6, end is 7 and s
            // becomes 6. Deleting 5..7 then removes both the placeholder and the newline.
            s += 1;
            if (t == s){
                e.delete(end - 2, end);
            }else {
                e.insert(end,"\u200B"); // 在换行后插入占位字符（零宽空格）
                // The new bullet covers only the freshly inserted placeholder.
                e.setSpan(new BulletSpan(), end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public List<View> createViews(Context context) {
        NoteEditToolView noteEditToolView = new NoteEditToolView(context);
        noteEditToolView.setImageTextLine(R.mipmap.icon_text_listbullet,"分类",true);
        view = noteEditToolView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getEditText() == null) return;

                Editable e = getEditText().getEditableText();
                int start = getEditText().getSelectionStart();
                int end = getEditText().getSelectionEnd();
                // The selection is widened to whole paragraphs.
                int head = FontSizeUtils.findParagraphStart(start,getEditText());
                int tail = FontSizeUtils.findParagraphEnd(end,getEditText());

                BulletSpan[] spans = e.getSpans(head, tail,  BulletSpan.class);
                // Any mismatch between the count of bullet spans and the count of paragraphs
                // bullets the paragraphs still missing one. For example, one bulleted paragraph
                // out of three adds bullets to the other two. Only an exact match removes bullets.
                if (spans == null || spans.length != FontSizeUtils.countParagraphs(getEditText(),start,end)){
                    while (head <= tail) {
                        int paragraphEnd = FontSizeUtils.findParagraphEnd(head, getEditText());

                        BulletSpan[] match = e.getSpans(head, paragraphEnd, BulletSpan.class);
                        if (match == null || match.length == 0) {
                            // Other paragraph styles are lifted off this paragraph and keep only
                            // their parts before head and after paragraphEnd.
                            ParagraphStyle[] targets = e.getSpans(head, paragraphEnd, ParagraphStyle.class);
                            for (ParagraphStyle rs : targets) {
                                int cs = e.getSpanStart(rs), ce = e.getSpanEnd(rs), cf = e.getSpanFlags(rs);
                                e.removeSpan(rs);
                                if (cs < head) e.setSpan(rs, cs, head, cf);
                                // one span can't hold both parts: the part after gets its own
                                if (ce > paragraphEnd) e.setSpan(cs < head ? copyOf(rs) : rs, paragraphEnd, ce, cf);
                            }

                            // A placeholder is inserted unless one is already there. The insertion
                            // lengthens the text by one, so tail moves along and the paragraph end
                            // is recomputed.
                            if (head == e.length() || e.charAt(head) != '\u200B') {
                                e.insert(head, "\u200B"); // 在换行后插入占位字符（零宽空格）
                                tail += 1;
                                paragraphEnd = FontSizeUtils.findParagraphEnd(head, getEditText());
                            }
                            e.setSpan(new BulletSpan(), head , paragraphEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        // The next paragraph starts where this one ended, and the loop stops once
                        // it reaches tail.
                        head = paragraphEnd;
                        if (head == tail) break;
                    }
                    // Runs the cursor correction so that the selection does not rest on a new
                    // placeholder.
                    updateState(getEditText().getSelectionStart(), getEditText().getSelectionEnd());
                }else {
                    // 1. 取消项目标记
                    for (BulletSpan span : spans) {
                        int s = e.getSpanStart(span);

                        // Only bullets starting on a placeholder are removed, together with that
                        // character.
                        if (e.charAt(s) == '\u200B'){
                            e.delete(s, s + 1);
                            e.removeSpan(span);
                        }
                    }
                }
            }
        });
        List<View> list = new ArrayList<>();
        list.add(view);
        return list;
    }

    /** A new span of the style's own kind, or the style itself when it has no plain constructor. */
    private static ParagraphStyle copyOf(ParagraphStyle style) {
        try {
            // getDeclaredConstructor looks only for a no-argument constructor. If that constructor
            // is missing or not accessible, the ReflectiveOperationException path hands back the
            // original span.
            return style.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            return style;
        }
    }

    @Override
    public void updateState(int start, int end) {
        Editable editable = getEditText().getEditableText();

        // 光标落在带项目标记的占位字符上时，将选区移到占位字符之后
        if (start < editable.length()
         && editable.charAt(start) == '\u200B'){
            BulletSpan[] sp = editable.getSpans(start, start + 1, BulletSpan.class);
            // A placeholder with no bullet on it leaves the selection alone.
            if (sp == null || sp.length <= 0) return;

            int tail = start + 1;
            if (tail > end) end = tail;
            getEditText().setSelection(tail, end);
        }
    }

    @Override
    public void refreshIcon() {
    }
}
