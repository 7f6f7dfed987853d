/*
 * A view model that takes both repositories through its constructor and declares no members of its
 * own beyond MvvmViewModel's.
 */
package com.app.skit.modules.classify.proj.index

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class ClassifyProjIndexViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
