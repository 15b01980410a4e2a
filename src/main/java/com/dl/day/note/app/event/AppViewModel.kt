/*
 * Holds the app-wide theme color and theme mode as event live data, both seeded once at
 * construction from ThemeColors.
 */
package com.dl.day.note.app.event

import app.common.ThemeColors
import com.dl.day.note.mgr.GlobalMgr
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {
    /**
     * 主题色
     */
    var themeColorEvent: EventLiveData<Int> = EventLiveData()

    /**
     * 主题模式
     */
    var modeEvent: EventLiveData<Int> = EventLiveData()


    init {
        // GlobalMgr must already hold an app context when this view model is built.
        themeColorEvent.value = ThemeColors.getThemeColor(GlobalMgr.getAppContext())
        modeEvent.value = ThemeColors.getNoteMode()
    }
}
