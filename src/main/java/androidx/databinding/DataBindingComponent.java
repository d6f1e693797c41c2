package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler writes: no binding adapter of this
 * app is an instance method, so it has no members.
 */
public interface DataBindingComponent {
}
