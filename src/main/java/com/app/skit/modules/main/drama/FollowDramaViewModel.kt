/*
 * Declares a view model that takes a DataRepository but defines no members.
 */
package com.app.skit.modules.main.drama

import com.app.skit.data.repository.DataRepository
import com.pepper.common.mvvm.MvvmViewModel

class FollowDramaViewModel(private val dataRepository: DataRepository) : MvvmViewModel()
