// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one member
// that the app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class: typed handles to the views of one layout, under its root view. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
