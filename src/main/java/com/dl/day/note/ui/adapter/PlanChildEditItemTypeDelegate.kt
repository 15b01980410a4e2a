/*
 * Reports every edit row as view type 1, the only layout the edit adapter registers.
 */
package com.dl.day.note.ui.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dl.day.note.bean.PlanChildResponse

class PlanChildEditItemTypeDelegate : BaseMultiTypeDelegate<PlanChildResponse>() {
    override fun getItemType(data: List<PlanChildResponse>, position: Int): Int {
        return 1
    }
}
