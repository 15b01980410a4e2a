/*
 * Rich-text editor that keeps its tools in step with editing and converts its spans to and from a
 * small HTML dialect. A TextWatcher records the range each edit inserted and, once the edit ends,
 * passes that range to each bound tool's applyFormat. onSelectionChanged passes caret moves to
 * updateState. The formatting and changing flags mute both paths, so loaded text and text changed
 * by a tool are not formatted again. getHtml walks the text paragraph by paragraph and writes
 * paragraph and character spans as tags; fromHtml reads them back with an XmlPullParser, or with
 * Html.fromHtml when that fails. setPaperStyle and onDraw draw ruled lines behind the text.
 */
package com.dl.day.note.ui.view.aawmview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.appcompat.widget.AppCompatEditText;

import com.dl.day.note.util.aaaeditutil.span.WMUnderlineSpan;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.common.DisplayUtils;
import app.note.format.EditTool;
import app.text.margin.BulletSpan;
import app.text.margin.RectMarginSpan;
import app.ui.placeholder.PlaceholderDrawable;

/**
 * The note editor. Text typed or pasted is handed to every tool of the bound tool bar
 * (applyFormat), and every caret move is reported to them (updateState). The content is stored as
 * HTML: one paragraph per line, joined by br; bulleted paragraphs are ul/li, quoted ones
 * blockquote; b, i, u, strike, font color, span style (background-color, font-size in dp) and
 * img (a file path) inside them.
 */
public class WMEditText extends AppCompatEditText {
    /**
     * Filled by setupWithToolContainer; applyFormat is called on the tools in this order after
     * each edit.
     */
    private final List<EditTool> tools = new ArrayList<>();
    /** True while fromHtml or a tool changes the text: such changes are not formatted again. */
    private boolean formatting;
    /** True between before- and afterTextChanged: the caret moves of typing arm no tool state. */
    private boolean changing;
    /**
     * -1 means no inserted range is pending; onTextChanged sets it and afterTextChanged consumes
     * it.
     */
    private int changeStart = -1;
    /**
     * Exclusive end of the inserted range: typing "ab" at offset 5 gives changeStart 5 and
     * changeEnd 7.
     */
    private int changeEnd;
    /**
     * Null until setPaperStyle first runs; while it is null, onDraw draws no rules.
     */
    private Paint linePaint;

    public WMEditText(Context context) {
        this(context, null);
    }

    public WMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the constructor, so it comes before any watcher added later through
        // addTextWatcher.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                changing = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only insertions count: a pure deletion has count 0 and records no range, so the
                // tools get nothing to format.
                if (!formatting && count > 0) {
                    changeStart = start;
                    changeEnd = start + count;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                changing = false;
                // Nothing is done when nothing was inserted, or when the change came from fromHtml
                // or from a tool.
                if (changeStart < 0 || formatting) return;
                int start = changeStart;
                // Cleared before the tools run, so text that a tool inserts during applyFormat
                // cannot start another round; the formatting flag guards the same.
                changeStart = -1;
                formatting = true;
                try {
                    // a tool may take the typed text away again (Enter on an empty list item)
                    for (EditTool tool : tools) {
                        // end is clamped again for each tool because an earlier tool may have
                        // shortened the text. For example, changeEnd 7 with the text cut back to
                        // length 5 and start 5 gives end 5, and the remaining tools are skipped.
                        int end = Math.min(changeEnd, s.length());
                        if (start < end) tool.applyFormat(start, end);
                    }
                } finally {
                    // Reset in finally, so an exception thrown by a tool does not leave the editor
                    // muted for all later edits.
                    formatting = false;
                }
            }
        });
    }

    /** Binds the tools of the container to this editor. */
    public void setupWithToolContainer(WMToolContainer toolContainer) {
        // Each tool gets a reference back to this editor before it is added to the list, so it can
        // read and change the text when it is called.
        for (EditTool tool : toolContainer.getTools()) {
            tool.setEditText(this);
            tools.add(tool);
        }
    }

    /** True while fromHtml loads content or the tools format typed text. */
    public boolean isFormatting() {
        return formatting;
    }

    public void addTextWatcher(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // tools is still null while the TextView constructor runs
        if (tools == null || formatting || changing) return;
        // Each tool receives the new selection bounds; typing, loading and changes made by tools
        // were filtered out above.
        for (EditTool tool : tools) tool.updateState(selStart, selEnd);
    }

    /** Ruled paper: the background colour and the colour of the line under each row. */
    public void setPaperStyle(String bgColors, String lineColor) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as one
        // without a leading # that is not a known colour name.
        setBackgroundColor(Color.parseColor(bgColors));
        if (linePaint == null) {
            linePaint = new Paint();
            // The stroke width is set only once, to 1 dp converted to pixels; later calls change
            // only the colour.
            linePaint.setStrokeWidth(DisplayUtils.dp2px(getContext(), 1f));
        }
        linePaint.setColor(Color.parseColor(lineColor));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (linePaint != null && getLineHeight() > 0) {
            // Draws enough rules to fill the view even when the text is short. For example, a
            // height of 900 px and a line height of 60 px give 16 rules, or getLineCount rules if
            // that is larger.
            int rows = Math.max(getLineCount(), getHeight() / getLineHeight() + 1);
            for (int i = 1; i <= rows; i++) {
                // Rule i sits at the bottom of text row i, measured from the top padding. y is in
                // content coordinates, so the rules scroll with the text. x follows getScrollX, so
                // the rules span the visible width.
                float y = getCompoundPaddingTop() + i * getLineHeight();
                canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
            }
        }
        // The rules are drawn before super.onDraw, so the text is painted over them.
        super.onDraw(canvas);
    }

    /**
     * Builds the HTML one newline-separated paragraph at a time: "a\nb" gives a<br/>b, and an
     * empty text gives an empty string.
     */
    public String getHtml() {
        Editable text = getEditableText();
        StringBuilder out = new StringBuilder();
        int start = 0;
        while (true) {
            int newline = TextUtils.indexOf(text, '\n', start);
            int end = newline < 0 ? text.length() : newline;
            // br goes only between paragraphs, so a trailing newline ends in a <br/> followed by
            // an empty paragraph: "a\n" gives a<br/>.
            if (start > 0) out.append("<br/>");
            // A paragraph counts as bulleted or quoted only when a span covers its first
            // character; if both are there, the bullet wins.
            boolean bullet = startsParagraph(text, start, BulletSpan.class);
            boolean quote = !bullet && startsParagraph(text, start, RectMarginSpan.class);
            out.append(bullet ? "<ul><li>" : quote ? "<blockquote>" : "");
            appendInline(text, start, end, out);
            out.append(bullet ? "</li></ul>" : quote ? "</blockquote>" : "");
            if (newline < 0) return out.toString();
            start = newline + 1;
        }
    }

    private static boolean startsParagraph(Spanned text, int start, Class<?> type) {
        for (Object span : text.getSpans(start, start, type)) {
            // getSpans(start, start) also returns spans that merely end at start, so this keeps
            // only spans that cover the character at start.
            if (text.getSpanStart(span) <= start && text.getSpanEnd(span) > start) return true;
        }
        return false;
    }

    private static void appendInline(Spanned text, int start, int end, StringBuilder out) {
        int next;
        for (int i = start; i < end; i = next) {
            // Splits the paragraph at every point where a character style begins or ends, so each
            // run has one fixed set of spans.
            next = text.nextSpanTransition(i, end, CharacterStyle.class);
            StringBuilder close = new StringBuilder();
            String image = null;
            for (CharacterStyle span : text.getSpans(i, next, CharacterStyle.class)) {
                // Zero-length spans style no characters and are skipped.
                if (text.getSpanStart(span) == text.getSpanEnd(span)) continue;
                String tag = null;
                // An image run writes only the img tag, not its placeholder character; the tags of
                // any other spans covering it still wrap the img.
                if (span instanceof ImageSpan) {
                    image = ((ImageSpan) span).getSource();
                } else if (span instanceof StyleSpan) {
                    int style = ((StyleSpan) span).getStyle();
                    // Only plain bold and plain italic get a tag; any other StyleSpan style is
                    // written with no tag.
                    tag = style == Typeface.BOLD ? "b" : style == Typeface.ITALIC ? "i" : null;
                    out.append(tag == null ? "" : "<" + tag + ">");
                } else if (span instanceof WMUnderlineSpan) {
                    out.append("<").append(tag = "u").append(">");
                } else if (span instanceof StrikethroughSpan) {
                    out.append("<").append(tag = "strike").append(">");
                } else if (span instanceof ForegroundColorSpan) {
                    // Masking with 0xFFFFFF drops the alpha: 0xFFFF0000 is written as #FF0000.
                    out.append(String.format("<font color=\"#%06X\">", ((ForegroundColorSpan) span).getForegroundColor() & 0xFFFFFF));
                    tag = "font";
                } else if (span instanceof BackgroundColorSpan) {
                    out.append(String.format("<span style=\"background-color:#%06X\">", ((BackgroundColorSpan) span).getBackgroundColor() & 0xFFFFFF));
                    tag = "span";
                } else if (span instanceof AbsoluteSizeSpan) {
                    out.append("<span style=\"font-size:").append(((AbsoluteSizeSpan) span).getSize()).append("px\">");
                    tag = "span";
                }
                // Closing tags are prepended, so they come out in the reverse of the opening order
                // and the tags nest, as in <b><i>x</i></b>.
                if (tag != null) close.insert(0, "</" + tag + ">");
            }
            if (image != null) {
                out.append("<img src=\"").append(TextUtils.htmlEncode(image)).append("\"/>");
            } else {
                // Escaping keeps any < or & in the note from being read as markup when parseHtml
                // reads the text back.
                out.append(TextUtils.htmlEncode(text.subSequence(i, next).toString()));
            }
            out.append(close);
        }
    }

    /** Shows the given HTML; text that is not this editor's HTML is read by android.text.Html. */
    public void fromHtml(String html) {
        CharSequence text;
        try {
            // Any parse failure, such as markup that is not well-formed XML, falls back to
            // Html.fromHtml, whose spans come from Html rather than from spanFor.
            text = parseHtml(html);
        } catch (Exception e) {
            text = Html.fromHtml(html);
        }
        // formatting is raised around setText, so the new content is neither passed to the tools
        // nor reported to them as caret moves.
        formatting = true;
        try {
            setText(text);
        } finally {
            formatting = false;
        }
    }

    private CharSequence parseHtml(String html) throws Exception {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Deque<Object[]> open = new ArrayDeque<>();
        XmlPullParser parser = Xml.newPullParser();
        // The wrapper gives the fragment the single root element that XML needs. Its own start and
        // end tags push and pop an entry on open that covers the whole text and yields no span.
        parser.setInput(new StringReader("<note>" + html + "</note>"));
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String tag = parser.getName();
            if (event == XmlPullParser.TEXT) {
                out.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG && "br".equals(tag)) {
                out.append('\n');
            } else if (event == XmlPullParser.START_TAG && "img".equals(tag)) {
                String source = parser.getAttributeValue(null, "src");
                // U+FFFC, the object replacement character, holds the image's place; the ImageSpan
                // draws over that one character.
                out.append('\uFFFC');
                out.setSpan(new ImageSpan(imageDrawable(source), source), out.length() - 1, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (event == XmlPullParser.START_TAG) {
                // Only the attribute spanFor needs is kept: color for font, and style for every
                // other tag.
                String attr = parser.getAttributeValue(null, "font".equals(tag) ? "color" : "style");
                // Each start tag is pushed with the current length of out, and its end tag pops
                // the top entry; the XML parser enforces the nesting this relies on.
                open.push(new Object[]{tag, out.length(), attr});
            } else if (event == XmlPullParser.END_TAG && !"br".equals(tag) && !"img".equals(tag)) {
                Object[] start = open.pop();
                Object span = spanFor((String) start[0], (String) start[2]);
                // A tag that enclosed no text gives no span: <b></b> at offset 4 both starts and
                // ends at 4.
                if (span != null && (int) start[1] < out.length()) {
                    out.setSpan(span, (int) start[1], out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return out;
    }

    private static Object spanFor(String tag, String attr) {
        switch (tag) {
            case "b": return new StyleSpan(Typeface.BOLD);
            case "i": return new StyleSpan(Typeface.ITALIC);
            case "u": return new WMUnderlineSpan();
            case "strike": return new StrikethroughSpan();
            // The attribute is the colour text, such as #FF0000. If it is absent, parseColor
            // throws, and fromHtml falls back to Html.
            case "font": return new ForegroundColorSpan(Color.parseColor(attr));
            case "li": return new BulletSpan();
            case "blockquote": return new RectMarginSpan();
            case "span":
                // Only the text after the first colon is read: background-color:#00FF00 gives
                // #00FF00. A span without a style attribute throws here, which also sends fromHtml
                // to the fallback.
                if (attr.startsWith("background-color:")) {
                    return new BackgroundColorSpan(Color.parseColor(attr.substring(attr.indexOf(':') + 1)));
                }
                if (attr.startsWith("font-size:")) {
                    // The px suffix is stripped and the number is passed with dip true, so
                    // font-size:18px becomes an 18 dp size span.
                    return new AbsoluteSizeSpan(Integer.parseInt(attr.substring(attr.indexOf(':') + 1).replace("px", "")), true);
                }
                return null;
            default: return null;
        }
    }

    /** The picture stored at path, as wide as the editor at most; the placeholder if it cannot be read. */
    public Drawable imageDrawable(String path) {
        PlaceholderDrawable drawable = new PlaceholderDrawable(getContext());
        // decodeFile returns null for a missing or unreadable file, and the bare placeholder is
        // returned.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            // The room is the editor's width less its padding, or the screen width before layout
            // has measured the editor.
            int room = (getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels)
                    - getPaddingLeft() - getPaddingRight();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Wider pictures are scaled down to the room with integer maths, keeping the aspect
            // ratio: a 2000×1000 bitmap with a room of 800 becomes 800×400. Narrower pictures keep
            // their size.
            if (room > 0 && width > room) {
                height = height * room / width;
                width = room;
            }
            BitmapDrawable image = new BitmapDrawable(getResources(), bitmap);
            image.setBounds(0, 0, width, height);
            // The placeholder draws the bitmap as its overlay and takes the same bounds; when no
            // bitmap is decoded, these bounds are not set here.
            drawable.setOverlay(image);
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }
}
