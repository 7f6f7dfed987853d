/*
 * Inflates the fragment's layout through data binding and passes the config's view model to the
 * binding. Once the view exists, it connects the view model's loading flag to a spinner dialog and
 * then calls initView. onInvisible is an empty hook that runs after every onPause.
 */
package com.pepper.common.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import binding.DataBindingConfig

/**
 * A fragment bound to its layout, as [MvvmActivity]; [onInvisible] runs when it leaves the screen.
 */
abstract class MvvmFragment<DB : ViewDataBinding, VM : MvvmViewModel> : Fragment() {

    lateinit var dataBinding: DB

    abstract val viewModel: VM

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val config = getDataBindingConfig()
        dataBinding = DataBindingUtil.inflate(inflater, config.layout, container, false)
        // The view lifecycle is used rather than the fragment's, so binding observers stop when
        // the view is destroyed even if the fragment still exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setVariable(config.variableId, config.stateViewModel)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showLoadingDialog(requireContext(), viewLifecycleOwner)
        initView(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    open fun onInvisible() {
    }
}
