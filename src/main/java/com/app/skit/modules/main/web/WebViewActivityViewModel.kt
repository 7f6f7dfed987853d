/*
 * A view model for the web page that only holds the local and remote repositories, with no members
 * of its own.
 */
package com.app.skit.modules.main.web

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pepper.common.mvvm.MvvmViewModel

class WebViewActivityViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel()
