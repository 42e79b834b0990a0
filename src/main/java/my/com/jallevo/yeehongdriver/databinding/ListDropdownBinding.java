/*
 * Binds a layout whose root is a single TextView with no children to find. bind only checks the
 * root for null and casts it, so the binding's one view is what getRoot returns.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import my.com.jallevo.yeehongdriver.R;

public final class ListDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated TextView is returned as is; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDropdownBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; this explicit check is the only null
    // guard, and a root of another class throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListDropdownBinding((TextView) rootView);
  }
}
