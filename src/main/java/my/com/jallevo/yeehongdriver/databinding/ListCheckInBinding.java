/*
 * Binds one row of a check-in list: a MaterialCardView root with required address and date text
 * views. inflate creates the row and hands it to bind, which finds the two text views by ID and
 * wraps them with the card. The card is reachable both as cardView and through getRoot, the same
 * object either way. A missing address or date ends in a NullPointerException naming that ID.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import my.com.jallevo.yeehongdriver.R;

public final class ListCheckInBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView date;

  private ListCheckInBinding(@NonNull MaterialCardView rootView, @NonNull TextView address,
      @NonNull MaterialCardView cardView, @NonNull TextView date) {
    this.rootView = rootView;
    this.address = address;
    this.cardView = cardView;
    this.date = date;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated card itself rather than the parent; when attachToParent is true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.list_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Cast between the two lookups: a root that is not a card throws ClassCastException after
      // address was found but before date is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new ListCheckInBinding((MaterialCardView) rootView, address, cardView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
