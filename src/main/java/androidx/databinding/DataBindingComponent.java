package androidx.databinding;

/**
 * Generated per app by the data binding compiler (getters for instance binding adapters); not in
 * databinding-runtime. The app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
