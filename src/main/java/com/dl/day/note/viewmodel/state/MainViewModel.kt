/*
 * Declares no members of its own beyond those inherited from BaseViewModel.
 */
package com.dl.day.note.viewmodel.state

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {
}
