/*
 * Checks how the generated data-binding classes attach to inflated layouts. Inflating through the
 * generated binding must yield its implementation class, attach the root to the parent and expose
 * child views by id. Binding a root that is already bound must return the same object. A second
 * case asks the generated mapper for a binder with a layout id that does not match the view's tag,
 * and expects a refusal message that names both layouts.
 */
package com.app.skit

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.app.skit.databinding.LayoutItemRankContentBinding
import com.app.skit.databinding.LayoutItemRankContentBindingImpl
import com.app.skit.databinding.LayoutItemTheaterTopBindingV26Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * Uses the Robolectric application so that inflation resolves the app's own layouts and ids.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun inflatedLayoutsGetTheBindingThatTheirTagNamesWithTheirViews() {
        val parent = FrameLayout(inflater.context)
        val binding = LayoutItemRankContentBinding.inflate(inflater, parent, true)
        assertTrue(binding is LayoutItemRankContentBindingImpl)
        assertSame(parent.getChildAt(0), binding.root)
        assertSame(binding.root.findViewById(R.id.tv_name), binding.tvName)
        // a root that already has its binding keeps it
        assertSame(binding, DataBindingUtil.bind(binding.root))
        // the layout-v26 variant (this SDK) is bound by its own class
        val top = inflater.inflate(R.layout.layout_item_theater_top, null)
        assertTrue(DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(top) is LayoutItemTheaterTopBindingV26Impl)
    }

    @Test
    fun aRootWhoseTagNamesAnotherLayoutIsRefused() {
        val view = inflater.inflate(R.layout.activity_about_us, null)
        // The view comes from activity_about_us but the requested layout is activity_ads_play, so
        // the mapper's tag check throws. runCatching keeps the exception so its message can be
        // compared.
        val error = runCatching { DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_ads_play) }
        assertEquals("The tag for activity_ads_play is invalid. Received: layout/activity_about_us_0",
            error.exceptionOrNull()?.message)
    }
}
