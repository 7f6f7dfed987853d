/*
 * A view model that only holds the local and remote data repositories; no state or methods are
 * declared in it.
 */
package com.app.skit.modules.mine.wallet.income.cash

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class CashRecordFragmentViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
