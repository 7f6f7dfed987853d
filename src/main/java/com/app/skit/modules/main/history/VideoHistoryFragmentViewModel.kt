/*
 * Declares an empty view model that adds nothing to MvvmViewModel.
 */
package com.app.skit.modules.main.history

import com.pepper.common.mvvm.MvvmViewModel

class VideoHistoryFragmentViewModel : MvvmViewModel()
