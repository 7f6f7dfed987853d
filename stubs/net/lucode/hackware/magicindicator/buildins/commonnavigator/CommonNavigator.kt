// Stand-in for MagicIndicator's common navigator (library not served): a horizontal row of the
// adapter's title views with its indicator view beneath; selecting an index tells each of them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : LinearLayout(context) {
    private val titles = LinearLayout(context)
    private var adapter: CommonNavigatorAdapter? = null
    private var indicator: IPagerIndicator? = null
    private var adjustMode = false

    init {
        orientation = VERTICAL
    }

    /** When true the titles share the width; otherwise they scroll. */
    fun setAdjustMode(adjust: Boolean) {
        adjustMode = adjust
    }

    /**
     * The title row and indicator are built here with the adjustMode of this moment, so
     * setAdjustMode must come first; the library builds them when attached to MagicIndicator, so
     * there it may follow.
     */
    fun setAdapter(adapter: CommonNavigatorAdapter) {
        this.adapter = adapter
        removeAllViews()
        titles.removeAllViews()
        for (index in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, index) as View
            val params = if (adjustMode) LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            else LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            titles.addView(title, params)
        }
        if (adjustMode) addView(titles, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        else addView(HorizontalScrollView(context).apply { addView(titles) }, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        indicator = adapter.getIndicator(context).also { addView(it as View, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
    }

    fun onPageSelected(index: Int) {
        for (i in 0 until titles.childCount) {
            val title = titles.getChildAt(i) as IPagerTitleView
            if (i == index) title.onSelected(i, titles.childCount) else title.onDeselected(i, titles.childCount)
        }
        val tab = titles.getChildAt(index) ?: return
        indicator?.onPageSelected(index, tab.left, tab.right)
    }
}
