// Stands in for androidx.viewbinding:viewbinding (served on Google's repository only, not Maven Central):
// the type every hand-written binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
