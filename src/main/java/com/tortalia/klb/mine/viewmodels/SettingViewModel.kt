/*
 * Declares a view model with no members; all behaviour comes from BaseViewModel.
 */
package com.tortalia.klb.mine.viewmodels

import com.tortalia.fw.base.vm.BaseViewModel

class SettingViewModel : BaseViewModel() {
}
