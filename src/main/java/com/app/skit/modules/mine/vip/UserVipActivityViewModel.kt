/*
 * A view model holding the local and remote data repositories; it declares no fields or methods
 * beyond them.
 */
package com.app.skit.modules.mine.vip

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class UserVipActivityViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
