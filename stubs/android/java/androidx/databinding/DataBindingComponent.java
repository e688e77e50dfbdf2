/*
 * Stand-in for the data-binding runtime (androidx.databinding), which the registry does not serve.
 * The project sets no binding adapters, so the component carries nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
