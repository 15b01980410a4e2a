/*
 * Resets the shared event LiveData to HomeEntry.defaultEntry(); the restore posts it to the main
 * handler because setValue must run on the main thread.
 */
package com.dl.day.note.util.aaabackup

import com.dl.day.note.mgr.GlobalMgr

import com.dl.day.note.event.HomeEntry

data object ClearDataRunnable : Runnable {
    override fun run() {
        GlobalMgr.eventViewModel.eventLiveData
            .setValue(HomeEntry.defaultEntry())
    }

}
