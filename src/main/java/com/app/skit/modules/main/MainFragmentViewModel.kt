/*
 * Exposes a visibility flag that is false only while page index 2 is selected.
 */
package com.app.skit.modules.main

import androidx.lifecycle.MutableLiveData

import com.pepper.common.mvvm.MvvmViewModel

class MainFragmentViewModel : MvvmViewModel() {
    val visible = MutableLiveData(false)

    fun onPageSelected(position: Int) {
        visible.value = position != 2
    }
}
