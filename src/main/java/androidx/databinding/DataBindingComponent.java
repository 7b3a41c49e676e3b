package androidx.databinding;

/**
 * The component passed to bindings; no layout here uses binding adapters with instance methods,
 * so it has no getters.
 */
public interface DataBindingComponent {
}
