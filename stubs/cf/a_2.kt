// Stand-in for MagicIndicator's common navigator (library not served): a horizontal row of the
// adapter's title views with its indicator view beneath; selecting an index tells each of them.
package cf

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

class a_2(context: Context) : LinearLayout(context) {
    private val titles = LinearLayout(context)
    private var adapter: df.a_2? = null
    private var indicator: df.c? = null
    private var adjustMode = false

    init {
        orientation = VERTICAL
    }

    /** When true the titles share the width; otherwise they scroll. */
    fun setAdjustMode(adjust: Boolean) {
        adjustMode = adjust
    }

    fun setAdapter(adapter: df.a_2) {
        this.adapter = adapter
        removeAllViews()
        titles.removeAllViews()
        for (index in 0 until adapter.a()) {
            val title = adapter.c(context, index) as View
            val params = if (adjustMode) LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            else LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            titles.addView(title, params)
        }
        if (adjustMode) addView(titles, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        else addView(HorizontalScrollView(context).apply { addView(titles) }, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        indicator = adapter.b(context).also { addView(it as View, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
    }

    fun onPageSelected(index: Int) {
        for (i in 0 until titles.childCount) {
            val title = titles.getChildAt(i) as df.d_2
            if (i == index) title.onSelected(i, titles.childCount) else title.onDeselected(i, titles.childCount)
        }
        val tab = titles.getChildAt(index) ?: return
        indicator?.onPageSelected(index, tab.left, tab.right)
    }
}
