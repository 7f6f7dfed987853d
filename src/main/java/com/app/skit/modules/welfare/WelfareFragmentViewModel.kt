/*
 * A view model that holds only the remote data repository.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.repository.DataRepository
import com.pepper.common.mvvm.MvvmViewModel

class WelfareFragmentViewModel(private val dataRepository: DataRepository) : MvvmViewModel()
