/*
 * Draws ruled notebook lines behind the text of an AppCompatEditText. onDraw fills a fixed
 * background color and draws horizontal lines one line height apart. The lines start near the
 * first baseline, shifted up by a fixed offset. It draws enough lines to cover the view height or
 * the text's line count, whichever is greater, then lets the EditText draw its text on top.
 */
package com.dl.day.note.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.common.DisplayUtils.dp2px
import com.dl.day.note.mgr.GlobalMgr

/**
 * The !! on the context throws if a null context is passed.
 */
class LinedEditText(paramContext: Context?, paramAttributeSet: AttributeSet?) : AppCompatEditText(paramContext!!, paramAttributeSet) {
    private var backgroundColor: Int
    private var lineColor: Int
    private val linePaint: Paint
    private val lineSpacingAdjust: Int

    init {
        backgroundColor = Color.parseColor("#FFFEF1")
        lineColor = Color.parseColor("#EEEDE4")
        linePaint = Paint()
        linePaint.strokeWidth = dp2px(context, 1f).toFloat()
        linePaint.color = lineColor
        // Subtracted from the line height wherever line spacing is computed, so a negative value
        // here widens the gap between ruled lines.
        lineSpacingAdjust = -dp2px(context, 0f).toInt()
    }

    override fun onDraw(paramCanvas: Canvas) {
        paramCanvas.drawColor(backgroundColor)
        val count: Int = getLineCount()
        val height: Int = getHeight()
        val lineHeight: Int = getLineHeight()
        // Lines needed to fill the view: e.g. a height of 500 with a pitch of 50 gives 11, so a
        // short note is still ruled to the bottom, while a longer note uses its own line count.
        val line_count: Int = height / (lineHeight - lineSpacingAdjust) + 1
        val draw_count: Int = if (count < line_count) line_count else count
        //获取第一行的基准点y坐标
        var baseline: Float = (getCompoundPaddingTop() + lineHeight - lineSpacingAdjust).toFloat()
        // Moves every ruled line up by baselineOffset from the computed text baseline.
        baseline -= baselineOffset
        //画第一行的线条
        paramCanvas.drawLine(0f, baseline.toFloat(), getRight().toFloat(), baseline.toFloat(), linePaint)
        //画剩下的线条
        for (i in 0 until draw_count) {
            baseline += lineHeight - lineSpacingAdjust
            paramCanvas.drawLine(
                0f,
                baseline.toFloat(),
                getRight().toFloat(),
                baseline.toFloat(),
                linePaint
            )
            paramCanvas.save()
        }
        // Runs on every draw, setting the left padding to 10 px plus leftPadding and clearing the
        // top, right and bottom padding.
        setPadding(10 + leftPadding.toInt(), 0, 0, 0)
        super.onDraw(paramCanvas)
        paramCanvas.restore()
    }

    companion object {
        /**
         * Computed once from GlobalMgr's app context when the companion object is first used.
         */
        private val leftPadding: Float = dp2px(GlobalMgr.getAppContext(), 10f).toFloat()
        private val baselineOffset: Float = dp2px(GlobalMgr.getAppContext(), 10f).toFloat()
    }
}
