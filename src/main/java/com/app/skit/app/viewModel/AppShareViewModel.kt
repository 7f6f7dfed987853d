/*
 * Application-scoped ViewModel whose one method writes a fixed test message at error level.
 */
package com.app.skit.app.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel

class AppShareViewModel(application: Application) : AndroidViewModel(application) {
    fun logTestMessage() {
        Log.e("AppShareViewModel","test "+"12345")
    }
}
