/*
 * Tests the rank screen's state layout. A new state fades in over the content while the state it
 * replaces fades out and is removed. A state shown again during a fade keeps its place.
 */
package app.skit.transition

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.app.skit.R
import com.app.skit.databinding.FragmentRankContentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransitionContainerTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh activity and
     * binding.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val binding = FragmentRankContentBinding.inflate(LayoutInflater.from(activity)).also {
        activity.setContentView(it.root)
    }
    private val states = binding.stateLayout

    /**
     * Advances the main looper by 500 ms, which the tests rely on being long enough for any fade
     * to finish.
     */
    private fun fade() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun statesSwitchThroughFadeAndTheContentComesBack() {
        val error = states.getStateView(ErrorState::class.java)
        assertNotNull(error.findViewById<View>(R.id.btn_reload))
        // the first loading page shows at once, over the hidden content
        states.showState(LoadingState::class.java)
        val loading = states.getStateView(LoadingState::class.java)
        assertSame(states, loading.parent)
        assertEquals(1F, loading.alpha)
        assertEquals(View.INVISIBLE, binding.refreshLayout.visibility)

        states.showState(ErrorState::class.java)
        // The new state starts transparent while the old one is still attached under it.
        assertEquals(0F, error.alpha)
        assertSame(states, loading.parent)
        fade()
        assertEquals(1F, error.alpha)
        assertNull(loading.parent)
        assertSame(error, states.currentState)

        // The content becomes visible at once, but the error view is removed only after its fade
        // ends.
        states.showContent()
        assertEquals(View.VISIBLE, binding.refreshLayout.visibility)
        fade()
        assertNull(error.parent)
        assertNull(states.currentState)
    }

    @Test
    fun aStateShownAgainWhileFadingOutStays() {
        states.showState(LoadingState::class.java)
        states.showState(EmptyState::class.java)
        // Loading comes back before its fade-out ends, so it must stay attached and opaque while
        // Empty is removed.
        states.showState(LoadingState::class.java)
        fade()
        val loading = states.getStateView(LoadingState::class.java)
        assertSame(states, loading.parent)
        assertEquals(1F, loading.alpha)
        assertNull(states.getStateView(EmptyState::class.java).parent)
    }

    @Test
    fun aStateShownAgainAndLeftDuringItsFadeInFadesOut() {
        states.showState(LoadingState::class.java)
        states.showState(ErrorState::class.java)
        fade()
        states.showState(LoadingState::class.java)
        states.showState(EmptyState::class.java)
        // No fade runs here, so Loading, just left for Empty, is still attached while its fade-out
        // is pending.
        assertSame(states, states.getStateView(LoadingState::class.java).parent)
    }
}
