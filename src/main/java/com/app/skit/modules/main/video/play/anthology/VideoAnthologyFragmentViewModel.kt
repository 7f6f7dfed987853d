/*
 * A view model that only holds the local and the remote data repository; it declares no state or
 * methods of its own.
 */
package com.app.skit.modules.main.video.play.anthology

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class VideoAnthologyFragmentViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
