/*
 * A text tab for MagicIndicator's CommonNavigator, which calls onSelected and onDeselected; these
 * swap the text color and the sp size between the two configured pairs. The text is centered with
 * 10 dp of padding on each side.
 */
package com.app.skit.widgets

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 分段标签：选中与未选中各用自己的字号和颜色
 */
class PagerTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    /**
     * Both sizes start at 14 sp, so by default only the color changes until a caller sets them.
     */
    var selectedTextSize = 14f
    var normalTextSize = 14f
    var selectedColor = Color.BLACK
    var normalColor = Color.GRAY

    init {
        gravity = Gravity.CENTER
        // 10 dp converted to pixels: at a density of 3.0 this gives 30 px on each side.
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize)
    }
}
