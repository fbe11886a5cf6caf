// Stands in for androidx.databinding (served on Google's repository only, not Maven Central): the binding
// type DataBinderMapperImpl returns (it returns null for every layout).
package androidx.databinding;

public abstract class ViewDataBinding {
}
