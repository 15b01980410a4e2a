/*
 * Copies the toggle's new state into the ConfigSwitch singleton and returns true for every change,
 * so no change is refused.
 */
package com.dl.day.note.ui.frag

import app.common.ConfigSwitch
import com.dl.day.note.ui.view.ToggleButton

val AdToggleListener: ToggleButton.OnStateChangedListener = object : ToggleButton.OnStateChangedListener {
    override fun onStateChanged(value: Boolean): Boolean {
        ConfigSwitch.getInstance().isEnabled = value
        return true
    }
}
