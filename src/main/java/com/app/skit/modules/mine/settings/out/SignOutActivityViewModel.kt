/*
 * A view model that only stores the local and remote data repositories, with no members of its
 * own.
 */
package com.app.skit.modules.mine.settings.out

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class SignOutActivityViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
