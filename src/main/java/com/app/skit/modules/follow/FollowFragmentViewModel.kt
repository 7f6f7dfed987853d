/*
 * An empty view model: everything it has comes from MvvmViewModel.
 */
package com.app.skit.modules.follow

import com.pepper.common.mvvm.MvvmViewModel

class FollowFragmentViewModel : MvvmViewModel()
