/*
 * A view model holding the local and remote data repositories, with no state or methods declared
 * here.
 */
package com.app.skit.modules.mine.collect.fragment

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class UserCollectFragmentViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
