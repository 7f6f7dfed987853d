package ext

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Fragment argument delegates.
 */
object FragmentArgs {

    /**
     * Reads the argument [key] from the fragment's arguments, or [default] when it is absent.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(fragment: Fragment, key: String, default: T): ReadOnlyProperty<Any?, T> =
        ReadOnlyProperty { _, _ -> (fragment.arguments?.get(key) as T?) ?: default }
}
