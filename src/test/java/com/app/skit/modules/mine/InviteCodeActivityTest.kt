/*
 * Checks the invite-code screen's bind button against the backend rule. setUp navigates the
 * "mine/bindInviteCode" route and starts the routed activity. bind types a code, taps the button
 * and waits for the screen to finish. For a refused code that wait ends without finishing, and the
 * refusal test depends on this.
 */
package com.app.skit.modules.mine

import com.app.skit.BackendRule
import com.app.skit.modules.mine.invite.InviteCodeActivity
import com.app.skit.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import router.Router

@RunWith(RobolectricTestRunner::class)
class InviteCodeActivityTest {

    @get:Rule
    val backend = BackendRule()

    private lateinit var activity: InviteCodeActivity

    @Before
    fun setUp() {
        Router.getInstance().build("mine/bindInviteCode").navigation()
        activity = startRoutedActivity()
    }

    private fun bind(code: String) {
        activity.dataBinding.etInviteCode.setText(code)
        activity.dataBinding.btnBind.performClick()
        waitFor(100) { activity.isFinishing }
    }

    @Test
    fun aCodeIsBoundAndTheScreenCloses() {
        bind("SKIT2026")
        // The toast is matched by its text in the android.R.id.message view of the custom toast
        // layout.
        assertTrue(ShadowToast.showedCustomToast("绑定成功", android.R.id.message))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyCodeIsRefusedWithThePromptAndAnUnknownOneWithTheBackendsMessage() {
        bind("")
        assertTrue(ShadowToast.showedCustomToast("请输入要绑定的邀请码", android.R.id.message))
        assertFalse(activity.isFinishing)
        // The same screen takes a second attempt after a refusal, and the unknown code is answered
        // with the backend's message.
        bind("NOSUCHCODE")
        assertTrue(ShadowToast.showedCustomToast("邀请码不存在", android.R.id.message))
        assertFalse(activity.isFinishing)
    }
}
