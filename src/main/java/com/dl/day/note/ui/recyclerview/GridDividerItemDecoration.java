/*
 * Spaces and paints dividers between the items of a grid RecyclerView. For each item,
 * getItemOffsets reads the column count from the layout manager. It may resize the item to a
 * square sized from the screen's shorter side, then splits the leftover row width into left and
 * right insets by column and adds top and bottom gaps by row. onDraw then paints a strip below and
 * to the right of every visible child. The caller sets dividerSize, topOffset, the edge flags,
 * dividerPaint and a non-null context before layout; spanCount is overwritten on every offset
 * pass.
 */
package com.dl.day.note.ui.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分割线大小
     */
    public int dividerSize;

    /**
     * 第一行与顶部的间隙
     */
    public int topOffset;

    /**
     * 画笔
     */
    public Paint dividerPaint;

    /**
     * 最后一行是否也保留底部间隙
     */
    public boolean includeBottomEdge;

    /**
     * 是否包含边缘的分割线
     */
    public boolean includeEdge;

    /**
     * 列数
     */
    public int spanCount;

    /**
     * 上下文
     */
    public Context context;
    /**
     * 绘制分割线
     */
    public final void drawDividers(Canvas c, RecyclerView parent) {
        // Only attached, visible children are visited, so strips are painted just for what is on
        // screen.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The cast requires RecyclerView.LayoutParams; the margins push each strip past the
            // child's margin box.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();


            /* ------------ 下方分割线位置 ---------- */
            final int hLeft = child.getLeft();
            final int hRight = child.getRight();
            // The horizontal strip starts under the bottom margin and is dividerSize tall, filling
            // the bottom inset that getItemOffsets reserved.
            final int hTop = child.getBottom() + params.bottomMargin;
            final int hBottom = hTop + dividerSize;

            // With a null paint nothing is drawn, but the offsets are still reserved, so the gaps
            // stay empty.
            if (dividerPaint != null) {
                c.drawRect(hLeft, hTop, hRight, hBottom, dividerPaint);
            }

            /* ------------ 右方分割线位置 ---------- */
            final int vTop = child.getTop();
            // The vertical strip extends dividerSize below the child so that it meets the
            // horizontal strip and fills the corner square between them.
            final int vBottom = child.getBottom() + dividerSize;
            final int vLeft = child.getRight() + params.rightMargin;
            final int vRight = vLeft + dividerSize;

            if (dividerPaint != null) {
                c.drawRect(vLeft, vTop, vRight, vBottom, dividerPaint);
            }

        }

    }

    /**
     * The square item side is taken from the screen's shorter side: both edge gaps are subtracted
     * when includeEdge is set, the rest is divided by spanCount, and 40 px come off. For example,
     * with a 1080 px side, dividerSize 10 and 3 columns: (1080 − 20) / 3 − 40 = 313. Any
     * exception, such as a null context or a zero spanCount, leaves the result 0.
     */
    public final int getItemSize(){
        int screenSize = 0;
        try {
            int dwidth = context.getResources().getDisplayMetrics().widthPixels;
            int dheight = context.getResources().getDisplayMetrics().heightPixels;
            screenSize = dwidth > dheight ? dheight:dwidth;
            // 总间隔
            screenSize = (screenSize-(includeEdge ? dividerSize*2:0));
            screenSize = screenSize/spanCount-40;
        }catch (Exception e){e.printStackTrace();}
        return screenSize;
    }
    /**
     * 计算item间距，尺寸不合适时重设item大小
     * @param child item视图
     * @return 剩余宽度
     */
    public final int getItemSpace(View child){
        // These are layout-param values, so MATCH_PARENT and WRAP_CONTENT arrive as negative
        // numbers and send the child to the resizing branch below.
        int width = child.getLayoutParams().width;
        int height = child.getLayoutParams().height;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ? context.getResources().getDisplayMetrics().heightPixels:context.getResources().getDisplayMetrics().widthPixels;
        // This is the width left in one row once every column holds an item of the current width,
        // measured against the screen's shorter side.
        int spaceWidth = screenWidth - (width * spanCount);
        if (height>=0 && width>=0){
            if (!includeEdge){
                return spaceWidth;
            }
            // With edges on, the leftover must be larger than one divider per inner gap; otherwise
            // the item is resized.
            if (spaceWidth > (spanCount-1) * dividerSize){
                return spaceWidth;
            }
        }
        // This changes the child's own layout params to a square before it is laid out. For
        // example, 1080 px with 313 px items over 3 columns leaves 1080 − 939 = 141.
        child.getLayoutParams().width = getItemSize();
        child.getLayoutParams().height = getItemSize();
        spaceWidth = screenWidth - child.getLayoutParams().width * spanCount;
        return spaceWidth;
    }

    /**
     * 获取列数
     *
     * @param parent 父控件
     * @return 列数
     */
    public final int getSpanCount2(RecyclerView parent) {
        // 列数
        int mSpanCount = -1;
        // Any layout manager other than the two grid types yields -1.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            mSpanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            mSpanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return mSpanCount;
    }

    /**
     * 首个item是否在第一行
     *
     * @param parent   父控件
     * @param position item坐标
     * @param spanCount 列数
     * @return 首个item是否在第一行
     */
    public final boolean isFirstRow(RecyclerView parent, int position, int spanCount,int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // This is true only for positions below spanCount, and only under GridLayoutManager;
            // the staggered and other branches always answer false.
            if ((position / spanCount + 1) == 1) {
                return true;
            } else {
                return false;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }

    /**
     * 尾项是否在尾行
     *
     * @param parent   父控件
     * @param position item坐标
     * @param spanCount 列数
     * @return 尾项是否在尾行
     */
    public final boolean isLastRow(RecyclerView parent, int position, int spanCount,int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The row count is rounded up. For example, 7 items in 3 columns gives 3 rows, so
            // position 6 (6 / 3 + 1 = 3) is in the last row and position 5 is not.
            int lines = childCount % spanCount == 0 ? childCount / spanCount
                    : childCount / spanCount + 1;
            if (lines == (position / spanCount + 1)) {
                // 如果是最后一行，则不需要绘制底部
                return true;
            } else {
                return false;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }

        return false;

    }

    /**
     * 为itemview预留空间，在recyclerview绘制该item的分割线区域
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This is the layout position, so the column and row follow where the item is placed now,
        // not its adapter index.
        int childPosition = ((RecyclerView.LayoutParams) view.getLayoutParams())
                .getViewLayoutPosition();
        // The field is refreshed from the layout manager on every call, so a value set by the
        // caller is replaced.
        spanCount = getSpanCount2(parent);
        // This requires an adapter to be set on the RecyclerView.
        int childCount = parent.getAdapter().getItemCount();
        int width = getItemSpace(view);
        int firstOffset = 0 ;
        int left = 0;
        if (includeEdge){
            firstOffset = dividerSize;
        }
        // Worked example: leftover 180, 3 columns, dividerSize 10 with includeEdge gives
        // firstOffset 10, itemSize 60 and spanSpacing (180 − 20) / 2 = 80.
        int itemSize = (width)/spanCount;
        // Divides by spanCount - 1, so a single-column grid uses no spacing; spanCount -1 from an
        // unknown layout manager also gives wrong results.
        int spanSpacing = spanCount > 1 ? (width-firstOffset*2)/(spanCount-1) : 0;
        // Continuing the example, the left insets for columns 0, 1 and 2 are 10, 30 and 50.
        left = childPosition%spanCount*(spanSpacing-itemSize) + firstOffset;
        int top = topOffset > 0 && isFirstRow(parent,childPosition,spanCount,childCount) ? topOffset:0;
        // The right inset is the remainder of itemSize, so each item's left plus right always
        // equals itemSize (50, 30 and 10 in the example), which keeps columns equal in width.
        int right = itemSize - left;
        // The bottom gap is dividerSize except on the last row, which gets 0 unless
        // includeBottomEdge is set.
        int bottom = includeBottomEdge ? dividerSize :(isLastRow(parent,childPosition,spanCount,childCount) ? 0 :dividerSize);

        outRect.set(left,top,right,bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // ItemDecoration.onDraw runs before the children are drawn, so the strips sit beneath the
        // item views and show only in the reserved gaps.
        drawDividers(c, parent);
    }
}
