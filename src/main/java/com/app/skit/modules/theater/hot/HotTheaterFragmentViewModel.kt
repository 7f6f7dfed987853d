/*
 * A view model that holds only the remote data repository and nothing else.
 */
package com.app.skit.modules.theater.hot

import com.app.skit.data.repository.DataRepository
import com.pepper.common.mvvm.MvvmViewModel

class HotTheaterFragmentViewModel(private val dataRepository: DataRepository) : MvvmViewModel()
