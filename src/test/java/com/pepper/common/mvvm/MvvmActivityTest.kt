/*
 * Uses Robolectric to check that an MvvmActivity binds its layout to its view model both ways. A
 * value set on the view model's LiveData appears in the invite code field. Text typed into that
 * field is what the view model reads when the bind button is clicked.
 */
package com.pepper.common.mvvm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import binding.DataBindingConfig
import com.app.skit.R
import com.app.skit.databinding.ActivityInviteCodeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MvvmActivityTest {
    class CodeViewModel : MvvmViewModel() {
        val inviteCode = MutableLiveData<String>()
        /**
         * Holds every value bindInviteCode read, in order, so the test can see what the button
         * click delivered.
         */
        val sent = mutableListOf<String?>()
        fun bindInviteCode() {
            sent += inviteCode.value
        }
    }

    class CodeActivity : MvvmActivity<ActivityInviteCodeBinding, CodeViewModel>() {
        override val viewModel = CodeViewModel()
        override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_invite_code, 5, viewModel)
        override fun initView(savedInstanceState: Bundle?) {}
    }

    @Test
    fun theLayoutIsBoundToTheViewModelBothWays() {
        val activity = Robolectric.buildActivity(CodeActivity::class.java).setup().get()
        val binding = activity.dataBinding
        activity.viewModel.inviteCode.value = "A1"
        assertEquals("A1", binding.etInviteCode.text.toString())
        binding.etInviteCode.setText("B2")
        binding.btnBind.performClick()
        assertEquals(listOf<String?>("B2"), activity.viewModel.sent)
    }
}
