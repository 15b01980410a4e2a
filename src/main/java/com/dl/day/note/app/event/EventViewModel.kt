/*
 * Holds three event live data channels, two carrying Int values and one carrying any object, none
 * given an initial value.
 */
package com.dl.day.note.app.event

import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel() {
    /**
     * 刷新事件
     */
    val homeTabEvent: EventLiveData<Int> = EventLiveData()

    /**
     * 选中事件
     */
    val bottomItemEvent: EventLiveData<Int> = EventLiveData()

    /**
    参数事件
     */
    val eventLiveData: EventLiveData<Any> = EventLiveData()


}
