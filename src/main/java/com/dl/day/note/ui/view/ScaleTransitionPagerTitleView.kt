/*
 * A tab title for a MagicIndicator navigator, styled from the NoteTitleResponse at the same index
 * in stringList. When deselected, the tab gets a fixed normal background. When selected, it gets a
 * mutated copy of a shape tinted with the entry's bgColor, and the external indicView is painted
 * the same color. Entries of type 1 show the image instead of the text. Child views are looked up
 * once per id and kept in viewCache, which is created on the first lookup.
 */
package com.dl.day.note.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dl.day.note.R
import com.dl.day.note.bean.NoteTitleResponse
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@SuppressLint("ViewConstructor")
class ScaleTransitionPagerTitleView(
    context: Context,
    private val indicView: View,
    private val stringList: List<NoteTitleResponse>
) :
    CommonPagerTitleView(context) {
    /**
     * Null until the first findViewCached call, then maps view ids to the child views found for
     * them.
     */
    private var  viewCache: HashMap<Int, View?> ?= null

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // The index must be within stringList, or this throws IndexOutOfBoundsException.
        val info = stringList[index]
        (findViewCached(R.id.magic_indicator_tv) as TextView).text = info.name
        (findViewCached(R.id.magic_indicator_tv) as TextView).textSize = 17f
        (findViewCached(R.id.magic_indicator_tv) as TextView).setTextColor(Color.WHITE)
        (findViewCached(R.id.magic_indicator_root) as ConstraintLayout).setBackgroundResource(R.drawable.shape_main_tab_indic_bg_normal)
        // For type 1 the text is INVISIBLE, so it keeps its layout space behind the image; other
        // types hide the image with GONE so it takes no space.
        if (info.type == 1) {
            (findViewCached(R.id.magic_indicator_iv) as ImageView).visibility = VISIBLE
            (findViewCached(R.id.magic_indicator_tv) as TextView).visibility = INVISIBLE
        } else {
            (findViewCached(R.id.magic_indicator_tv) as TextView).visibility = VISIBLE
            (findViewCached(R.id.magic_indicator_iv) as ImageView).visibility = GONE
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        val info = stringList[index]
        (findViewCached(R.id.magic_indicator_tv) as TextView).text = info.name
        (findViewCached(R.id.magic_indicator_tv) as TextView).textSize = 17f
        (findViewCached(R.id.magic_indicator_tv) as TextView).setTextColor(Color.WHITE)
        // The drawable is mutated, so setColor tints only this tab; the cast and !! throw if the
        // resource is not a GradientDrawable.
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.shape_main_tab_indic_bg
        )?.mutate() as GradientDrawable?
        drawable!!.setColor(
            Color.parseColor(
                if (TextUtils.isEmpty(info.bgColor)) "#5269E2" else info.bgColor
            )
        )
        (findViewCached(R.id.magic_indicator_root) as ConstraintLayout).background = drawable
        // A null or empty bgColor falls back to the same default as the tab background, e.g. ""
        // becomes "#5269E2". A non-empty value that is not a valid color makes parseColor throw
        // IllegalArgumentException.
        indicView.setBackgroundColor(
            Color.parseColor(
                if (TextUtils.isEmpty(info.bgColor)) "#5269E2" else info.bgColor
            )
        )

        // Applies the same type-based visibility rule as onDeselected.
        if (info.type == 1) {
            (findViewCached(R.id.magic_indicator_iv) as ImageView).visibility = VISIBLE
            (findViewCached(R.id.magic_indicator_tv) as TextView).visibility = INVISIBLE
        } else {
            (findViewCached(R.id.magic_indicator_tv) as TextView).visibility = VISIBLE
            (findViewCached(R.id.magic_indicator_iv) as ImageView).visibility = GONE
        }
    }

    /**
     * On a cache hit the stored view is returned; on a miss findViewById runs and its result is
     * stored. A null result is stored too, but the ?: treats it as a miss, so lookups for a
     * missing id repeat on every call.
     */
    fun findViewCached(id: Int): View? {
        val cache = this.viewCache ?: HashMap<Int, View?>().also { this.viewCache = it }
        return cache[id] ?: this.findViewById<View?>(id).also { view ->
            cache.put(id, view)
        }
    }


    /**
     * Only refreshes the text fields; background and visibility stay as the last onDeselected or
     * onSelected call left them. Index must be within stringList.
     */
    fun updateTitle(index: Int) {
        val info = stringList[index]
        (findViewCached(R.id.magic_indicator_tv) as TextView).text = info.name
        (findViewCached(R.id.magic_indicator_tv) as TextView).textSize = 17f
        (findViewCached(R.id.magic_indicator_tv) as TextView).setTextColor(Color.WHITE)
    }

}
