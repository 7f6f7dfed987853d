/*
 * An empty view model: everything it has comes from MvvmViewModel.
 */
package com.app.skit.modules.classify

import com.pepper.common.mvvm.MvvmViewModel

class ClassifyFragmentViewModel : MvvmViewModel()
