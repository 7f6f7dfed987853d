package com.app.skit.modules.index.login

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pepper.common.mvvm.MvvmViewModel
import http.hpHttpRequest

class LoginActivityViewModel(
    private val localDataRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel() {

    /**
     * Logs in through the repository (which stores the token), then opens the main screen; a
     * failure is shown by the request DSL and the screen stays.
     */
    fun login() {
        hpHttpRequest {
            request {
                dataRepository.login {
                    ActivityUtils.startActivity(MainActivity::class.java)
                    ActivityUtils.finishActivity(LoginActivity::class.java)
                }
            }
            setAction(2)
        }
    }
}
