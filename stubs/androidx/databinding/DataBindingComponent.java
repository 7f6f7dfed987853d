// Stand-in for the data binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

/** The binding adapters' component; the app declares none. */
public interface DataBindingComponent {
}
