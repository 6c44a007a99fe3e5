/* Stand-in for Android View Binding (androidx.viewbinding), which no registry serves here. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
