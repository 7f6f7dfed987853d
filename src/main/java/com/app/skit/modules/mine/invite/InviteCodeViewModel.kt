/*
 * Holds the invite code typed on the invite screen and submits it through DataRepository. An empty
 * code is rejected locally with a prompt before any request is made. On success it shows a toast
 * and finishes InviteCodeActivity.
 */
package com.app.skit.modules.mine.invite

import androidx.lifecycle.MutableLiveData
import com.app.skit.data.repository.DataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pepper.common.mvvm.MvvmViewModel
import http.hpHttpRequest

class InviteCodeViewModel(private val repository: DataRepository) : MvvmViewModel() {

    val inviteCode = MutableLiveData<String>()

    fun bindInviteCode() {
        // Null and empty both count as missing.
        if (inviteCode.value.isNullOrEmpty()) {
            ToastUtils.showShort("请输入要绑定的邀请码")
            return
        }

        hpHttpRequest {
            request {
                repository.bindInviteCode(inviteCode.value ?: "") {
                    ToastUtils.showShort("绑定成功")
                    ActivityUtils.finishActivity(InviteCodeActivity::class.java)
                }
            }

            setAction(2)
        }
    }

}
