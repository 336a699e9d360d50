package android.databinding;

/**
 * Generated per app by the data binding compiler: the component that carries instance binding
 * adapters. Every binding adapter of this app is static, so it declares none.
 */
public interface DataBindingComponent {
}
