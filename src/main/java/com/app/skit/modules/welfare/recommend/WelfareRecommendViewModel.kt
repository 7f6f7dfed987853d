/*
 * A view model that holds only the remote data repository and declares nothing else.
 */
package com.app.skit.modules.welfare.recommend

import com.app.skit.data.repository.DataRepository
import com.pepper.common.mvvm.MvvmViewModel

class WelfareRecommendViewModel(private val dataRepository: DataRepository) : MvvmViewModel()
