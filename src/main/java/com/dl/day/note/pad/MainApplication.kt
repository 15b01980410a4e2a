/*
 * Gives GlobalMgr the application context in attachBaseContext, before onCreate, which then
 * initializes the SDK and then the manager.
 */
package com.dl.day.note.pad

import android.content.Context
import app.common.AndroidUtils
import com.dl.day.note.mgr.GlobalMgr
import me.bse.jkmvvm.base.BaseApp

class MainApplication : BaseApp() {
 override fun attachBaseContext(base: Context?) {
 super.attachBaseContext(base)
 GlobalMgr.attachContext(this)
 }

 override fun onCreate() {
 super.onCreate()
 GlobalMgr.initSdk()
 GlobalMgr.initialize()
 AndroidUtils.hideHiddenApiWarning()
  }

}
