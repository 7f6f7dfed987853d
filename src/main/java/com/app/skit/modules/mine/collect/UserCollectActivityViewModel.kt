/*
 * A view model that only holds the local and remote data repositories; it has no state or methods
 * of its own.
 */
package com.app.skit.modules.mine.collect

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class UserCollectActivityViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
