/*
 * Shows the login screen. Koin supplies the view model, and getDataBindingConfig hands
 * activity_login, the BR.viewModel variable id and that view model to MvvmActivity. initView adds
 * no setup of its own.
 */
package com.app.skit.modules.index.login

import android.os.Bundle
import binding.DataBindingConfig
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.ActivityLoginBinding
import com.pepper.common.mvvm.MvvmActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.RoutePage

/**
 * 登录页：token 过期后经 "index/login" 打开
 */
@RoutePage(hostAndPath = "index/login")
class LoginActivity : MvvmActivity<ActivityLoginBinding, LoginActivityViewModel>() {

    override val viewModel: LoginActivityViewModel by viewModel()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_login, BR.viewModel, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
    }
}
