/*
 * Declares an empty view model that adds nothing to MvvmViewModel.
 */
package com.app.skit.modules.main.collection

import com.pepper.common.mvvm.MvvmViewModel

class VideoCollectionFragmentViewModel : MvvmViewModel()
