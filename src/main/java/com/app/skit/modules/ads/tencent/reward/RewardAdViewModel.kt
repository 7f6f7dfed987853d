/*
 * A view model that receives LocalDataRepository and declares nothing beyond what MvvmViewModel
 * gives it.
 */
package com.app.skit.modules.ads.tencent.reward

import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class RewardAdViewModel(private val localDataRepository: LocalDataRepository) : MvvmViewModel()
