// Stand-in for the AndroidX data-binding runtime (not served): the binding-component type.
package androidx.databinding;

public interface DataBindingComponent {
}
