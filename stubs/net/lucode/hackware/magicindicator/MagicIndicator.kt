// Stand-in for MagicIndicator's tab strip view (library not served): holds a navigator (cf.a_2)
// and passes the selected index on to it.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MagicIndicator(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var navigator: cf.a_2? = null

    fun setNavigator(navigator: cf.a_2) {
        this.navigator = navigator
        removeAllViews()
        addView(navigator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Selects the tab at index. */
    fun c(index: Int) {
        navigator?.onPageSelected(index)
    }
}
