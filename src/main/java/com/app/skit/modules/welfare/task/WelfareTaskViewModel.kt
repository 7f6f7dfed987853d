/*
 * A view model that only holds the local and remote data repositories, with no state or methods of
 * its own.
 */
package com.app.skit.modules.welfare.task

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class WelfareTaskViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
