/*
 * Dialog callback whose two button handlers do nothing, for dialogs that only need acknowledging.
 */
package com.dl.day.note.ui.frag

import app.dialog3.CommonTipsDialog

class EmptyDialogCallback : CommonTipsDialog.Callback2 {
    override fun onRightClick() {}

    override fun onLeftClick() {}
}
