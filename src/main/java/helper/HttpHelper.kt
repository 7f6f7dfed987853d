package helper

import android.app.Activity

/**
 * 网络请求辅助，绑定在发起请求的页面上
 */
class HttpHelper(private val activity: Activity?)
