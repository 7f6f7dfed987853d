package com.pepper.common.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import base.LoadState

open class MvvmViewModel : ViewModel() {

    /** The state of the screen's content; list screens switch their state layout on it. */
    val loadState = MutableLiveData<LoadState>()

    /** True while a request with loading type 2 runs; the screen shows its loading dialog. */
    val loading = MutableLiveData(false)
}
