/*
 * Wraps the listener's onFinished call as a Runnable, so the restore can post it to the main
 * handler.
 */
package com.dl.day.note.util.aaabackup

import app.backup.BackUpProgressListener

class ProgressDoneRunnable(private val backUpProgressListener: BackUpProgressListener) : Runnable {
    override fun run() {
        backUpProgressListener.onFinished()
    }
}
