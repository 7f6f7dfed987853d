package ext

import androidx.fragment.app.Fragment

/** 屏幕高度（dp） */
fun Fragment.screenHeightDp(): Int = resources.configuration.screenHeightDp
