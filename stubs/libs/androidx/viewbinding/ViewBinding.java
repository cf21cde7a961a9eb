// Stand-in for androidx.viewbinding:viewbinding (the AGP-shipped library; no registry here serves it).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout, as the generated *Binding classes do. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
