package app.skit.utils

import android.content.Context

/**
 * 屏幕尺寸
 */
object ScreenUtils {

    /** The screen's width in pixels. */
    fun getWidth(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()
}
