package com.app.skit.modules.mine

import android.os.Looper
import app.di.RetrofitClientDefinition
import backend.SkitBackend
import com.app.skit.modules.mine.invite.InviteCodeActivity
import ec.t_2
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InviteCodeActivityTest {

    private lateinit var backend: SkitBackend
    private lateinit var activity: InviteCodeActivity

    @Before
    fun setUp() {
        backend = SkitBackend.start()
        System.setProperty(RetrofitClientDefinition.BASE_URL_PROPERTY, backend.url)
        t_2.l().n0("mine/bindInviteCode").P()
        activity = startRoutedActivity()
    }

    @After
    fun tearDown() {
        System.clearProperty(RetrofitClientDefinition.BASE_URL_PROPERTY)
        backend.stop()
    }

    private fun bind(code: String) {
        activity.dataBinding.etInviteCode.setText(code)
        activity.dataBinding.btnBind.performClick()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aCodeIsBoundAndTheScreenCloses() {
        bind("SKIT2026")
        assertTrue(ShadowToast.showedCustomToast("绑定成功", android.R.id.message))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyCodeIsRefusedWithThePrompt() {
        bind("")
        assertTrue(ShadowToast.showedCustomToast("请输入要绑定的邀请码", android.R.id.message))
        assertFalse(activity.isFinishing)
    }
}
