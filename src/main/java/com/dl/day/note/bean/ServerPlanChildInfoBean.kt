/*
 * Holds the plan_child array that Gson parses from server JSON.
 */
package com.dl.day.note.bean

import com.google.gson.annotations.SerializedName

class ServerPlanChildInfoBean {

    @SerializedName(value = "plan_child")
    var planChildList: ArrayList<PlanChildResponse>? = null

    fun getFixPlanChildList(): ArrayList<PlanChildResponse> {
        if (null == this.planChildList) {
            // A stored empty list replaces null, so later calls return that same list.
            this.planChildList = arrayListOf()
        }
        return planChildList!!
    }

}
