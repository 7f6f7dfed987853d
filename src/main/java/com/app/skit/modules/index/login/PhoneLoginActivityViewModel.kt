/*
 * Declares a view model that takes the local and remote repositories but defines no members that
 * use them.
 */
package com.app.skit.modules.index.login

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class PhoneLoginActivityViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
