/*
 * Robolectric tests that drive the note editor's format toolbar by clicking its tool views and
 * popup options, then check the spans, text and views this leaves behind. setUp opens a fresh
 * editor on a preset note before each test and reads the live tool list, so every test starts with
 * an empty content field and new tool objects. The type, tool and spans helpers are shared by all
 * tests. Further tests cover image picking through a shadowed activity result, back and forward
 * history, saving then reopening, and how keyboard insets swap the editor's bars.
 */
package com.dl.day.note.notes

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.note.format.BgColorTool
import app.note.format.EditTool
import app.note.format.FontSizeTool
import app.text.margin.BulletSpan
import app.text.margin.RectMarginSpan
import com.dl.day.note.R
import com.dl.day.note.ui.act.NoteEditActivity
import com.dl.day.note.ui.view.aawmview.WMEditText
import com.dl.day.note.util.aaaeditutil.span.WMUnderlineSpan
import com.dl.day.note.util.aaaeditutil.toolitem.TextColorTool
import com.dl.day.note.util.aaaeditutil.toolitem.WMToolManagerBack
import com.dl.day.note.util.aaaeditutil.util.WMTextBgColor
import com.dl.day.note.util.aaaeditutil.util.WMTextColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The editor's format toolbar, in the order the editor adds the tools. */
@RunWith(RobolectricTestRunner::class)
class EditorToolsTest {
    private lateinit var editor: NoteEditActivity
    private lateinit var et: WMEditText
    /**
     * Holds the tools in the container's order, which the first test checks. tool() finds them by
     * simple class name.
     */
    private lateinit var tools: List<EditTool>

    @Before
    fun setUp() {
        fresh()
        // Opens the editor for the id of the third preset title. formattingSurvivesSaveAndReopen
        // later looks up the saved detail by this same id.
        editor = editor(Intent(RuntimeEnvironment.getApplication(), NoteEditActivity::class.java)
            .putExtra("noteWriteData", true).putExtra("noteId", presetTitles()[2].noteTitleId)).get()
        et = editor.binding.noteEditContentEt
        tools = editor.binding.noteEditInputToolWmContainer.getTools()
    }

    /**
     * Throws NoSuchElementException, failing the test, when no tool has that simple class name. If
     * two tools share a class, the first one wins.
     */
    private fun tool(name: String) = tools.first { it.javaClass.simpleName == name }

    private fun type(text: String) {
        // Inserts at selectionEnd, so with a range selected the text goes after the range instead
        // of replacing it.
        et.editableText.insert(et.selectionEnd, text)
        idle(0)
    }

    private inline fun <reified T> spans(start: Int, end: Int) =
        et.editableText.getSpans(start, end, T::class.java).filter { et.editableText.getSpanStart(it) < et.editableText.getSpanEnd(it) }

    @Test
    fun styleToolsFormatTheSelectionOrTheTextTypedNextAndShowTheirState() {
        assertEquals(listOf("WMToolManagerBack", "BoldTool", "TextColorTool", "BgColorTool", "FontSizeTool", "ItalicTool",
            "UnderlineTool", "ImageTool", "ListTool", "QuoteTool"), tools.map { it.javaClass.simpleName })
        type("ab")
        et.setSelection(0, 2)
        tool("BoldTool").view.performClick()
        assertEquals(Typeface.BOLD, spans<StyleSpan>(0, 2).single().style)
        // The caret sits at the end of the bold run 0..2, and the bold tool is expected to read as
        // active there.
        et.setSelection(2)
        assertTrue(tool("BoldTool").isActive)
        tool("BoldTool").view.performClick() // bold off
        tool("ItalicTool").view.performClick() // armed for typed text
        // After bold is switched off and italic is armed, "c" gets only one StyleSpan, and it is
        // italic.
        type("c")
        assertEquals(Typeface.ITALIC, spans<StyleSpan>(2, 3).single().style)
        et.setSelection(0, 1)
        tool("UnderlineTool").view.performClick()
        // The underline covers only 0..1, and the span query over 0..3 finds no other underline.
        assertEquals(0 to 1, spans<WMUnderlineSpan>(0, 3).single().let { et.editableText.getSpanStart(it) to et.editableText.getSpanEnd(it) })
        et.setSelection(1)
        assertTrue(tool("UnderlineTool").isActive && !tool("ItalicTool").isActive)
    }

    @Test
    fun colourToolsPaintTheSelectionFromTheirPopups() {
        type("red")
        et.setSelection(0, 3)
        val textColor = tool("TextColorTool") as TextColorTool
        textColor.view.performClick()
        // The popup's option views are looked up by using the colour value as the view id.
        textColor.colorPopup.contentView.findViewById<View>(WMTextColor.RED.colorValue).performClick()
        assertEquals(WMTextColor.RED.colorValue, spans<ForegroundColorSpan>(0, 3).single().foregroundColor)
        val bg = tool("BgColorTool") as BgColorTool
        bg.view.performClick()
        bg.colorPopup.contentView.findViewById<View>(WMTextBgColor.YELLOW.value).performClick()
        assertEquals(WMTextBgColor.YELLOW.value, spans<BackgroundColorSpan>(0, 3).single().backgroundColor)
        // Moves the caret out of the coloured range and back to offset 2 inside it, so the tool
        // state checked is the state read at that caret.
        et.setSelection(0)
        et.setSelection(2)
        assertTrue(textColor.color == WMTextColor.RED.colorValue && bg.bgColor == WMTextBgColor.YELLOW.value)
    }

    @Test
    fun fontSizeToolSizesTheSelectionAndShowsTheSize() {
        val size = tool("FontSizeTool") as FontSizeTool
        // Before any text is typed, the size label shows 16.
        assertEquals("16", size.sizeToolView.tvTitle!!.text.toString())
        type("big")
        et.setSelection(0, 3)
        size.view.performClick()
        // The size option is found by using the size itself as its view id.
        size.sizePopup.contentView.findViewById<View>(24).performClick()
        assertEquals(24, spans<AbsoluteSizeSpan>(0, 3).single().size)
        assertEquals("24", size.sizeToolView.tvTitle!!.text.toString())
    }

    @Test
    fun listAndQuoteToolsMarkParagraphsAndEnterCarriesThemOn() {
        type("one")
        tool("ListTool").view.performClick()
        // The list tool puts a zero-width space before the paragraph, so "one" grows to four
        // characters.
        assertEquals("\u200Bone", et.text.toString())
        assertEquals(1, spans<BulletSpan>(0, 4).size)
        type("\n")
        assertEquals("\u200Bone\n\u200B", et.text.toString())
        // The first Enter starts a new item with its own zero-width space. The second Enter, on
        // that empty item, removes the marker and leaves a plain line.
        type("\n") // Enter on an empty item ends the list
        assertEquals("\u200Bone\n", et.text.toString())
        type("cite")
        tool("QuoteTool").view.performClick()
        // The quote tool also inserts a zero-width space at 5, the paragraph start, so the quoted
        // text spans 5..10.
        assertEquals(5, et.editableText.getSpanStart(spans<RectMarginSpan>(5, 10).single()))
        assertTrue(tool("QuoteTool").isActive)
        // Offset 8 lies between "ci" and "te". After Enter, the second half gets its own
        // zero-width space at 9.
        et.setSelection(8) // Enter inside the quote: each half keeps one quote
        type("\n")
        assertEquals("\u200Bone\n\u200Bci\n\u200Bte", et.text.toString())
        assertEquals(1, spans<RectMarginSpan>(9, 12).size)
    }

    @Test
    fun bulletingAParagraphInsideALongerQuoteKeepsTheQuoteOnBothSides() {
        et.fromHtml("<blockquote>\u200Ba<br/>b<br/>c</blockquote>")
        et.setSelection(3)
        tool("ListTool").view.performClick()
        assertEquals("\u200Ba\n\u200Bb\nc", et.text.toString())
        // After the bullet adds a zero-width space at 3, the quote is split into 0..3 and 6..7,
        // around the bulleted paragraph.
        assertEquals(listOf(0 to 3, 6 to 7), spans<RectMarginSpan>(0, 7).map { et.editableText.getSpanStart(it) to et.editableText.getSpanEnd(it) }.sortedBy { it.first })
    }

    @Test
    fun imageToolPutsThePickedPictureInTheNote() {
        val uri = Uri.parse("content://media/picked/1")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArray(64).inputStream())
        tool("ImageTool").view.performClick()
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        val image = spans<ImageSpan>(0, 1).single()
        assertEquals(64L, File(image.source!!).length())
        // The HTML refers to the image by the same source path that the span holds.
        assertTrue(et.html.contains("<img src=\"${image.source}\"/>"))
    }

    @Test
    fun backAndForwardStepThroughTheTypedText() {
        val back = tool("WMToolManagerBack") as WMToolManagerBack
        type("a")
        type("b")
        back.backView.performClick()
        assertEquals("a", et.text.toString())
        back.forwardView.performClick()
        assertEquals("ab", et.text.toString())
        // Clicking a format tool clears the back stack, so undo does not cross a format change.
        tool("BoldTool").view.performClick() // a format change starts a new history
        assertTrue(back.backStack.isEmpty())
    }

    @Test
    fun formattingSurvivesSaveAndReopen() {
        // In "粗体\n" the newline sits at 2, so caret 3 is on the empty second line, where the list
        // marker goes.
        type("粗体\n")
        et.setSelection(0, 2)
        tool("BoldTool").view.performClick()
        et.setSelection(3)
        tool("ListTool").view.performClick()
        // The list marker is at 3, so this text starts at 4. The later check expects size 16 on
        // 4..6.
        type("列表 & <x>")
        editor.findViewById<View>(R.id.note_edit_fun_save).performClick()
        // single() requires exactly one saved detail row for the note.
        val saved = db.getNoteDetailDao().getByTitleId(presetTitles()[2].noteTitleId).single()
        val reopened = editorOf(saved).get().binding.noteEditContentEt
        assertEquals(et.text.toString(), reopened.text.toString())
        val text = reopened.editableText
        assertEquals(Typeface.BOLD, text.getSpans(0, 2, StyleSpan::class.java).single().style)
        assertEquals(3, text.getSpanStart(text.getSpans(3, 4, BulletSpan::class.java).single()))
        assertEquals(16, text.getSpans(4, 6, AbsoluteSizeSpan::class.java).single().size)
    }

    @Test
    fun theKeyboardSwapsTheFunctionBarForTheFormatToolbar() {
        val content = editor.findViewById<View>(android.R.id.content)
        // Sends insets straight to the content view: an IME bottom inset of 800 when shown, or 0
        // and not visible otherwise.
        fun keyboard(shown: Boolean) = ViewCompat.dispatchApplyWindowInsets(content, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, if (shown) 800 else 0))
            .setVisible(WindowInsetsCompat.Type.ime(), shown).build())
        keyboard(true)
        // With the keyboard up, the format toolbar shows and the function bar is gone. Hiding the
        // keyboard reverses both.
        assertEquals(View.VISIBLE, editor.binding.noteEditInputToolView.visibility)
        assertEquals(View.GONE, editor.binding.noteEditFunRootView.visibility)
        keyboard(false)
        assertEquals(View.GONE, editor.binding.noteEditInputToolView.visibility)
        assertEquals(View.VISIBLE, editor.binding.noteEditFunRootView.visibility)
    }
}
