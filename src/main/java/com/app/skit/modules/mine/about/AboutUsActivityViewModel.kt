/*
 * An empty view model with no constructor arguments and no members.
 */
package com.app.skit.modules.mine.about

import com.pepper.common.mvvm.MvvmViewModel

class AboutUsActivityViewModel : MvvmViewModel()
