package com.app.skit.modules.follow.history

import com.app.skit.data.repository.DataRepository
import com.pepper.common.mvvm.MvvmViewModel

class WatchHistoryFragmentViewModel(private val dataRepository: DataRepository) : MvvmViewModel()
