// Stand-in for the analytics service's event tracker (an outside service, not rebuilt): an event
// with its values is written to the log and goes nowhere else.
package analytics

import android.content.Context
import android.util.Log

class AnalyticsHelper private constructor() {

    companion object {
        private val instance = AnalyticsHelper()

        @JvmStatic
        fun getInstance(): AnalyticsHelper = instance
    }

    fun trackEvent(context: Context, eventId: String, values: Map<String, String>) {
        Log.i("Analytics", "$eventId $values")
    }
}
