package app.skit.utils

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * 状态栏：颜色、图标深浅，以及让标题栏让出状态栏的高度
 */
object StatusBarUtils {

    /**
     * color 0 leaves the bar transparent over the content; darkText draws its text and icons dark.
     */
    fun setStatusBar(activity: Activity, color: Int, darkText: Boolean) {
        BarUtils.setStatusBarColor(activity, color)
        BarUtils.setStatusBarLightMode(activity, darkText)
    }

    /**
     * Pads the view by the status bar's height, so that its content sits below the bar.
     */
    fun fitStatusBar(view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + BarUtils.getStatusBarHeight(), view.paddingRight, view.paddingBottom)
    }
}
