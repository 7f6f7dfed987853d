/*
 * A view model that holds only the remote data repository and declares nothing more.
 */
package com.app.skit.modules.theater.recommend

import com.app.skit.data.repository.DataRepository
import com.pepper.common.mvvm.MvvmViewModel

class TheaterRecommendViewModel(private val dataRepository: DataRepository) : MvvmViewModel()
