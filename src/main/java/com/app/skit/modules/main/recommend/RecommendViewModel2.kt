/*
 * Declares a view model that takes the local and remote repositories but defines no members.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class RecommendViewModel2(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
