/*
 * Binds a check-out list row, a MaterialCardView with text views for start date, start time,
 * ticket number and vehicle number. inflate builds the row and calls bind; bind first takes the
 * root as cardView, then looks up the four text views in order. When all are found, the
 * constructor stores the card twice, as the private root and as cardView; otherwise a
 * NullPointerException names the first ID that was missing.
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

public final class ListCheckOutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Always the same object as rootView and getRoot, since bind assigns both from the one root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView ticketNo;

  @NonNull
  public final TextView vehicleNo;

  private ListCheckOutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView startDate, @NonNull TextView startTime,
      @NonNull TextView ticketNo, @NonNull TextView vehicleNo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.startDate = startDate;
    this.startTime = startTime;
    this.ticketNo = ticketNo;
    this.vehicleNo = vehicleNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card itself because attachToRoot is false; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root that is not a MaterialCardView throws
      // ClassCastException even when every text view exists.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.ticket_no;
      TextView ticketNo = ViewBindings.findChildViewById(rootView, id);
      if (ticketNo == null) {
        break missingId;
      }

      id = R.id.vehicle_no;
      TextView vehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNo == null) {
        break missingId;
      }

      return new ListCheckOutBinding((MaterialCardView) rootView, cardView, startDate, startTime,
          ticketNo, vehicleNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
