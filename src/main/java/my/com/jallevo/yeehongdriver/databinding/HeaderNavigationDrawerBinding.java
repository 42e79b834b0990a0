/*
 * Binds the navigation drawer header layout, a LinearLayout with two required text views,
 * contactnoText and usernameText. Callers either inflate the layout through inflate, which then
 * calls bind, or call bind on a header view they already hold. bind looks up both views in order
 * and builds the binding only if both exist; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.com.jallevo.yeehongdriver.R;

public final class HeaderNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactnoText;

  @NonNull
  public final TextView usernameText;

  private HeaderNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactnoText, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.contactnoText = contactnoText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the LinearLayout itself; a true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.header_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contactnoText is checked first, so if both views are missing the message names
      // contactnoText.
      id = R.id.contactnoText;
      TextView contactnoText = ViewBindings.findChildViewById(rootView, id);
      if (contactnoText == null) {
        break missingId;
      }

      id = R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups and throws ClassCastException if the header
      // root is of another class.
      return new HeaderNavigationDrawerBinding((LinearLayout) rootView, contactnoText,
          usernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
