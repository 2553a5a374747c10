package androidx.databinding;

/**
 * The app's binding component, in the shape the data binding compiler generates it: empty, as no
 * binding adapter here is an instance method.
 */
public interface DataBindingComponent {
}
