package androidx.databinding;

/**
 * Hand-written copy of what the data binding compiler generates for the app: the component that
 * the binding classes take. The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
