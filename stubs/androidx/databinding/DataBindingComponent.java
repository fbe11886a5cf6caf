// Stands in for androidx.databinding (served on Google's repository only, not Maven Central): the
// component type DataBinderMapperImpl's methods take.
package androidx.databinding;

public interface DataBindingComponent {
}
