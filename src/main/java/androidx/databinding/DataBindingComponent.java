package androidx.databinding;

/**
 * The component the data-binding compiler generates for binding adapters that are instance methods.
 * The app has none, so it declares no getters.
 */
public interface DataBindingComponent {
}
