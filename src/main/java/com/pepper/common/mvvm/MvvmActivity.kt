package com.pepper.common.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import binding.DataBindingConfig

/**
 * A screen bound to its layout: [getDataBindingConfig] names the layout and the variable that
 * takes the view model; [initView] runs once the binding is ready.
 */
abstract class MvvmActivity<DB : ViewDataBinding, VM : MvvmViewModel> : AppCompatActivity() {

    lateinit var dataBinding: DB

    abstract val viewModel: VM

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = getDataBindingConfig()
        dataBinding = DataBindingUtil.setContentView(this, config.layout)
        dataBinding.lifecycleOwner = this
        dataBinding.setVariable(config.variableId, config.stateViewModel)
        viewModel.showLoadingDialog(this, this)
        initView(savedInstanceState)
    }

    /** Back from the system; goes back as the activity does unless a screen overrides it. */
    open fun onBackClick() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        onBackClick()
    }
}
