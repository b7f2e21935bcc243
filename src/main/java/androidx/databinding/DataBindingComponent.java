package androidx.databinding;

/**
 * The app's binding component, as an app build generates it. Every binding adapter in the app is
 * static, so it needs no getters.
 */
public interface DataBindingComponent {
}
