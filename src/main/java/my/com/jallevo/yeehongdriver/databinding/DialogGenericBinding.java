/*
 * Binds the dialog_generic layout, whose root must be a LinearLayout, and exposes its one required
 * child, the TextView message. inflate builds the tree and passes it to bind, which looks message
 * up by ID and either builds the binding or throws a NullPointerException naming the missing ID.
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

public final class DialogGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private DialogGenericBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated view, not the parent, is returned; attaching,
    // when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DialogGenericBinding((LinearLayout) rootView, message);
    }
    // Reached only when message is absent; id still holds R.id.message, so the error names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
