/*
 * Holds the plan_root array of PlanListResponse items that Gson parses from server JSON.
 */
package com.dl.day.note.bean

import com.google.gson.annotations.SerializedName

class ServerPlanRootInfoBean {

    @SerializedName(value = "plan_root")
    var planRootList: ArrayList<PlanListResponse>? = null

    fun getFixPlanRootList(): ArrayList<PlanListResponse> {
        if (null == this.planRootList) {
            // Null becomes a stored empty list.
            this.planRootList = arrayListOf()
        }
        return planRootList!!
    }

}
