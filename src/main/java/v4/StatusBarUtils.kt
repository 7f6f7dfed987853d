package v4

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * 状态栏工具：颜色与文字深浅、给标题栏让出状态栏高度
 */
object StatusBarUtils {

    /**
     * color 为 0 时状态栏透明，内容延伸到状态栏下；darkText 为 true 时状态栏文字为深色
     */
    fun setStatusBar(activity: Activity, color: Int, darkText: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (color == 0) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (darkText) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    /**
     * 顶部留出状态栏高度
     */
    fun fitStatusBar(view: View) {
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
