/*
 * Toggles bold in the bound editor using StyleSpan objects whose style is exactly Typeface.BOLD,
 * with the inherited active flag as the toggle. A button click bolds or unbolds a non-empty
 * selection according to the flag and then flips it. updateState sets the flag from the spans
 * around the cursor or selection, and applyFormat acts on a given range according to the flag.
 * applyBold folds every bold span that overlaps or touches the range into one, and removeBold
 * splits a covering bold span around the range. Spans with any other style value,
 * Typeface.BOLD_ITALIC included, are ignored throughout.
 */
package app.note.format;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import com.dl.day.note.R;
import com.dl.day.note.ui.view.NoteEditToolView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加粗格式工具
 * <p>
 * 功能：
 * - 对选中文字应用 {@link StyleSpan}(Typeface.BOLD) 实现加粗效果
 * - 自动合并已存在的加粗段落，避免重复叠加
 * - 切换加粗状态时反转现有样式（已加粗则去除，未加粗则添加）
 * - 根据选区状态更新工具按钮的高亮显示
 * <p>
 * 使用方式：
 * 1. 通过 createViews() 生成工具栏按钮
 * 2. 选中文本或光标移动时，调用 updateState() 更新加粗状态
 * 3. 点击按钮切换加粗状态，applyFormat(start, end) 按当前状态设置加粗
 */
public class BoldTool extends EditTool {
    public NoteEditToolView toolView;

    /**
     * 按当前状态设置选区的加粗格式
     * <p>
     * 如果当前处于加粗状态，则应用加粗；否则移除加粗
     *
     * @param start 选区起始位置
     * @param end   选区结束位置
     */
    @Override
    public void applyFormat(int start, int end) {
        // Removal runs whenever the flag is off, whether or not the range holds bold.
        if (isActive())applyBold(start, end);
        else removeBold(start, end);
    }

    /**
     * 创建加粗工具栏视图
     *
     * @param context Context
     * @return toolbar view list
     */
    @Override
    public List<View> createViews(Context context) {
        toolView = new NoteEditToolView(context);
        toolView.setImageTextLine(R.mipmap.note_edit_tool_bold_not_select,"加粗",true);
        view = toolView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getEditText() == null) return;

                EditText et = getEditText();
                Editable e = et.getEditableText();
                int start = et.getSelectionStart();
                int end = et.getSelectionEnd();

                // With a collapsed cursor no text changes; only the flag flips.
                if (start < end) {
                    if (isActive()) {
                        // 取消加粗
                        removeBold(start, end);
                    } else {
                        // 应用加粗
                        applyBold(start, end);
                    }
                }
                // 切换激活状态
                setActive(!isActive());
                // setActive has already refreshed the icon, so the listener hears about the change
                // after both the text and the flag are updated.
                notifyListener();
            }
        });

        List<View> list = new ArrayList<>();
        list.add(view);
        return list;
    }

    /**
     * 刷新加粗工具的图标显示状态
     * <p>
     * 根据当前的加粗状态更新 ImageView 的图标和文本颜色，
     * 若处于加粗状态显示选中图标，否则显示未选中图标。
     */
    @Override
    public void refreshIcon() {
        if (isActive()){
            toolView.setImageTextColor(R.mipmap.note_edit_tool_bold_select,"加粗", Color.parseColor("#5269E2"));
        }else {
            toolView.setImageTextColor(R.mipmap.note_edit_tool_bold_not_select,"加粗", Color.parseColor("#6C75A3"));
        }
    }

    /**
     * 更新加粗工具的状态
     * <p>
     * 根据选中文本的起始和结束位置，检查相关文本是否已应用加粗样式。
     * 如果已加粗，则更新状态为激活。
     * </p>
     *
     * @param start 选中文本的起始位置
     * @param end   选中文本的结束位置
     */
    @Override
    public void updateState(int start, int end) {
        if (getEditText() == null) return;
        Editable e = getEditText().getEditableText();
        boolean isBold = false;
        // At position 0 there is no character before the cursor, so the flag ends up off.
        if (start > 0 && start == end) {
            // 检查光标前字符是否有 StyleSpan > Bold
            StyleSpan[] spans = e.getSpans(start - 1 , start, StyleSpan.class);
            for (StyleSpan span : spans) {
                if (span.getStyle() != android.graphics.Typeface.BOLD) continue;
                // Zero-length spans, which removeBold can leave behind, count as no bold.
                if (e.getSpanStart(span) == e.getSpanEnd(span)) continue;
                isBold = true;
                // Two distinct bold spans meeting at the cursor are joined. With bold on 0..3 and
                // 3..5 and the cursor at 3, applyBold(2, 4) finds neither span covering 2..4,
                // removes both and sets one span on 0..5.
                int head = start - 1, tail = start + 1;
                StyleSpan[] r = e.getSpans(start, tail, StyleSpan.class);
                for (StyleSpan rs : r){
                    if (rs.getStyle() != android.graphics.Typeface.BOLD) continue;
                    if (e.getSpanStart(rs) == e.getSpanEnd(rs)) continue;
                    if (rs == span) continue;
                    applyBold(head,tail);
                }
            }
        } else if (start != end) {
            // 检查选中范围是否全部包含 Bold span
            StyleSpan[] spans = e.getSpans(start,end, StyleSpan.class);
            for (StyleSpan span : spans) {
                if (span.getStyle() != android.graphics.Typeface.BOLD) continue;
                // The selection counts as bold only if one span covers all of it. Two adjacent
                // bold spans covering it together leave the flag off.
                if (e.getSpanStart(span) <= start
                        && e.getSpanEnd(span) >= end
                        && e.getSpanStart(span) != e.getSpanEnd(span)) {
                    isBold = true;
                }
            }
        }

        setActive(isBold);
    }

    /**
     * 去除指定范围内的加粗 Span
     *
     * @param start 选区起始位置
     * @param end   选区结束位置
     */
    public void removeBold(int start, int end) {
        Editable e = getEditText().getEditableText();
        StyleSpan[] spans = e.getSpans(start, end, StyleSpan.class);
        for (StyleSpan span : spans) {
            if (span.getStyle() != android.graphics.Typeface.BOLD) continue;
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            if (s == t) continue;
            // Only a span covering the whole range is split. For example, bold 2..10 minus 4..6
            // leaves 2..4 and 6..10. When the range reaches a span's edge, one piece is
            // zero-length, which is why the other methods skip spans whose start equals their end.
            if (s <= start && t >= end) {
                e.removeSpan(span);
                e.setSpan(new StyleSpan(Typeface.BOLD), s, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                e.setSpan(new StyleSpan(Typeface.BOLD), end, t, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 给指定范围添加或合并加粗 Span
     *
     * @param start 选区起始位置
     * @param end   选区结束位置
     */
    public void applyBold(int start, int end) {
        Editable e = getEditText().getEditableText();
        // 查询当前范围前后相连的 StyleSpan > Bold
        StyleSpan[] boldSpans = e.getSpans(start - 1, end + 1, StyleSpan.class);
        // 如果原 span 完全包裹新范围，直接返回
        for (StyleSpan span : boldSpans) {
            if (span.getStyle() != android.graphics.Typeface.BOLD) continue;
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            // The range is already bold inside one non-empty span, so no span is removed or added.
            if (s != t && s <= start && t >= end) return;
        }
        int newStart = start;
        int newEnd = end;

        // Merge pass: because the query reaches one character past each side, bold on 0..3 with
        // applyBold(3, 6) becomes one span on 0..6.
        for (StyleSpan span : boldSpans) {
            if (span.getStyle() != android.graphics.Typeface.BOLD) continue;
            int s = e.getSpanStart(span);
            int t = e.getSpanEnd(span);
            // Zero-length spans stay in place and do not widen the range.
            if (s == t) continue;

            // 收集相邻 span 的范围
            if (s < start) newStart = s;
            if (t > end) newEnd = t;

            // 删除旧 span，准备合并新范围
            e.removeSpan(span);
        }

        // 在合并后的范围上设置 StyleSpan > Bold
        e.setSpan(new StyleSpan(Typeface.BOLD), newStart, newEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
