/*
 * A pager indicator view that draws a filled rectangle under the selected tab. The rectangle runs
 * from the tab's left edge to its right edge, is lineHeight tall and uses a fixed dark color. The
 * measured height of the view also equals lineHeight. mode is only stored here.
 */
package indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * 选中标签下方的横线；lineHeight 为 0 时不画
 */
class TabLineIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = 0
    var lineHeight = 0f
    private var left = 0
    private var right = 0
    private val paint = Paint().apply { color = Color.parseColor("#010101") }

    override fun onPageSelected(index: Int, left: Int, right: Int) {
        this.left = left
        this.right = right
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), lineHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        if (lineHeight > 0f) canvas.drawRect(left.toFloat(), 0f, right.toFloat(), lineHeight, paint)
    }
}
