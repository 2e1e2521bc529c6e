package android.databinding;

/**
 * The app's generated data-binding component: the app declares no binding adapters that need
 * an instance, so it has no members.
 */
public interface DataBindingComponent {
}
