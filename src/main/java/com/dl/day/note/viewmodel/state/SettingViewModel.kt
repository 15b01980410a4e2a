/*
 * Declares an empty view model with nothing beyond BaseViewModel.
 */
package com.dl.day.note.viewmodel.state

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class SettingViewModel : BaseViewModel() {
}
