/*
 * Screen for binding an invite code, reached through the route mine/bindInviteCode. It binds a
 * Koin-provided InviteCodeViewModel to its layout, lays the title bar out under the status bar,
 * and closes on the back button.
 */
package com.app.skit.modules.mine.invite

import android.os.Bundle
import com.app.skit.BR
import com.app.skit.R
import com.app.skit.databinding.ActivityInviteCodeBinding
import com.pepper.common.mvvm.MvvmActivity
import binding.DataBindingConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.skit.utils.StatusBarUtils
import router.RoutePage

@RoutePage(hostAndPath = "mine/bindInviteCode")
class InviteCodeActivity :
    MvvmActivity<ActivityInviteCodeBinding, InviteCodeViewModel>() {

    override val viewModel: InviteCodeViewModel by viewModel()

    override fun getDataBindingConfig(): DataBindingConfig {
        // BR.viewModel is the layout variable that receives the view model.
        return DataBindingConfig(R.layout.activity_invite_code, BR.viewModel, viewModel)
    }

    override fun initView(bundle: Bundle?) {
        StatusBarUtils.setStatusBar(this, 0, false)
        StatusBarUtils.fitStatusBar(dataBinding.clTitleBar)

        dataBinding.btnBack.setOnClickListener {
            finish()
        }
    }


}
