// Stand-in for the AndroidX data-binding runtime (not served): the generated-binding base class.
package androidx.databinding;

public abstract class ViewDataBinding {
}
