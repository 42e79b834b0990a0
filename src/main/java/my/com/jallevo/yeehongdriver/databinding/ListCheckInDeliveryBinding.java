/*
 * Binds a row showing a delivery's ticket number, vehicle number, start date and start time inside
 * a MaterialCardView. inflate creates the row and passes its root to bind, which looks up the four
 * text views in a fixed order and builds the binding only when all are present. Unlike the
 * check-in and check-out row bindings, the card is reachable only through getRoot, with no public
 * card field.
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

public final class ListCheckInDeliveryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView ticketNo;

  @NonNull
  public final TextView vehicleNo;

  private ListCheckInDeliveryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView startDate, @NonNull TextView startTime, @NonNull TextView ticketNo,
      @NonNull TextView vehicleNo) {
    this.rootView = rootView;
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
  public static ListCheckInDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckInDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card; attaching is done by hand only when
    // attachToParent is true, and then parent cannot be null.
    View root = inflater.inflate(R.layout.list_check_in_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckInDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is start_date, start_time, ticket_no, vehicle_no; the first one absent decides the
      // ID in the message, e.g. a row missing both ticket_no and vehicle_no reports ticket_no.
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

      // The MaterialCardView cast runs only after all four lookups, so a wrong root class surfaces
      // as ClassCastException, not as a missing ID.
      return new ListCheckInDeliveryBinding((MaterialCardView) rootView, startDate, startTime,
          ticketNo, vehicleNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
