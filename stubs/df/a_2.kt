// Stand-in for MagicIndicator's navigator adapter (library not served): the count of titles,
// the indicator view and the title view of each index.
package df

import android.content.Context

abstract class a_2 {
    abstract fun a(): Int

    abstract fun b(context: Context): c

    abstract fun c(context: Context, index: Int): d_2
}
