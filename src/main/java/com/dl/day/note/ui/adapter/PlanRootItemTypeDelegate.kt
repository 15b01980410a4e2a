/*
 * Reports every plan row as view type 1, the only layout the root adapter registers.
 */
package com.dl.day.note.ui.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dl.day.note.bean.PlanListResponse

class PlanRootItemTypeDelegate : BaseMultiTypeDelegate<PlanListResponse>() {
    override fun getItemType(data: List<PlanListResponse>, position: Int): Int {
        return 1
    }
}
