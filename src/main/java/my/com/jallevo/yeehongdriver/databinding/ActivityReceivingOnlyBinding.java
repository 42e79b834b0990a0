/*
 * Holds direct references to the views of the activity_receiving_only layout so callers reach them
 * without repeated ID lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves all twenty-two child views by ID and only then calls the private constructor, so
 * any instance returned has every field filled. If a lookup comes back null, bind throws with the
 * resource name of that ID instead of returning a partly filled object. The root must be a
 * LinearLayout, since bind casts it to that type and getRoot returns it as one.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import my.com.jallevo.yeehongdriver.R;

public final class ActivityReceivingOnlyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same
   * object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set once by the constructor, and bind checks each for
   * null before construction, so callers can use them without null checks.
   */
  @NonNull
  public final MaterialButton addLorryPhotoButton;

  @NonNull
  public final MaterialButton addTicketPhotoButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText endRemarksInput;

  @NonNull
  public final TextInputLayout endRemarksLayout;

  @NonNull
  public final TextView hyphen;

  @NonNull
  public final AutoCompleteTextView lorryInput;

  @NonNull
  public final TextInputLayout lorryLayout;

  @NonNull
  public final TextView lorryPhotoEnd;

  @NonNull
  public final TextView lorryPhotoError;

  @NonNull
  public final AutoCompleteTextView projectInput;

  @NonNull
  public final TextInputLayout projectLayout;

  @NonNull
  public final RecyclerView recyclerViewLorry;

  @NonNull
  public final RecyclerView recyclerViewTicket;

  @NonNull
  public final MaterialButton submitRecordButton;

  @NonNull
  public final TextInputEditText ticketInput;

  @NonNull
  public final TextInputLayout ticketLayout;

  @NonNull
  public final TextView ticketPhotoEnd;

  @NonNull
  public final TextView ticketPhotoError;

  @NonNull
  public final AutoCompleteTextView ticketPrefixInput;

  @NonNull
  public final TextInputLayout ticketPrefixLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so instances come only from bind (directly or through inflate), which guarantees the
   * non-null arguments; the constructor just stores references and does no lookups.
   */
  private ActivityReceivingOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addLorryPhotoButton, @NonNull MaterialButton addTicketPhotoButton,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText endRemarksInput,
      @NonNull TextInputLayout endRemarksLayout, @NonNull TextView hyphen,
      @NonNull AutoCompleteTextView lorryInput, @NonNull TextInputLayout lorryLayout,
      @NonNull TextView lorryPhotoEnd, @NonNull TextView lorryPhotoError,
      @NonNull AutoCompleteTextView projectInput, @NonNull TextInputLayout projectLayout,
      @NonNull RecyclerView recyclerViewLorry, @NonNull RecyclerView recyclerViewTicket,
      @NonNull MaterialButton submitRecordButton, @NonNull TextInputEditText ticketInput,
      @NonNull TextInputLayout ticketLayout, @NonNull TextView ticketPhotoEnd,
      @NonNull TextView ticketPhotoError, @NonNull AutoCompleteTextView ticketPrefixInput,
      @NonNull TextInputLayout ticketPrefixLayout, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addLorryPhotoButton = addLorryPhotoButton;
    this.addTicketPhotoButton = addTicketPhotoButton;
    this.appBarLayout = appBarLayout;
    this.endRemarksInput = endRemarksInput;
    this.endRemarksLayout = endRemarksLayout;
    this.hyphen = hyphen;
    this.lorryInput = lorryInput;
    this.lorryLayout = lorryLayout;
    this.lorryPhotoEnd = lorryPhotoEnd;
    this.lorryPhotoError = lorryPhotoError;
    this.projectInput = projectInput;
    this.projectLayout = projectLayout;
    this.recyclerViewLorry = recyclerViewLorry;
    this.recyclerViewTicket = recyclerViewTicket;
    this.submitRecordButton = submitRecordButton;
    this.ticketInput = ticketInput;
    this.ticketLayout = ticketLayout;
    this.ticketPhotoEnd = ticketPhotoEnd;
    this.ticketPhotoError = ticketPhotoError;
    this.ticketPrefixInput = ticketPrefixInput;
    this.ticketPrefixLayout = ticketPrefixLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy or
   * set it as the content view itself.
   */
  @NonNull
  public static ActivityReceivingOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the inflated root rather than the
    // parent; a non-null parent only supplies layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_receiving_only, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the ID lookups on the fresh tree, so a layout lacking a required view makes
    // inflate throw as well.
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingOnlyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found, and the code after the block turns it into the exception; getting through
    // every check returns from inside the block.
    missingId: {
      id = R.id.add_lorry_photo_button;
      // findChildViewById searches the views under rootView and returns null when nothing matches;
      // the result is assigned to the declared type, so a view with this ID of another class fails
      // with ClassCastException instead of taking the missing-ID path.
      MaterialButton addLorryPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addLorryPhotoButton == null) {
        break missingId;
      }

      id = R.id.add_ticket_photo_button;
      MaterialButton addTicketPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addTicketPhotoButton == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.end_remarks_input;
      TextInputEditText endRemarksInput = ViewBindings.findChildViewById(rootView, id);
      if (endRemarksInput == null) {
        break missingId;
      }

      id = R.id.end_remarks_layout;
      TextInputLayout endRemarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (endRemarksLayout == null) {
        break missingId;
      }

      id = R.id.hyphen;
      TextView hyphen = ViewBindings.findChildViewById(rootView, id);
      if (hyphen == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several are missing: with both
      // lorry_input and ticket_input absent, the break here fires first and only lorry_input is
      // named.
      id = R.id.lorry_input;
      AutoCompleteTextView lorryInput = ViewBindings.findChildViewById(rootView, id);
      if (lorryInput == null) {
        break missingId;
      }

      id = R.id.lorry_layout;
      TextInputLayout lorryLayout = ViewBindings.findChildViewById(rootView, id);
      if (lorryLayout == null) {
        break missingId;
      }

      id = R.id.lorry_photo_end;
      TextView lorryPhotoEnd = ViewBindings.findChildViewById(rootView, id);
      if (lorryPhotoEnd == null) {
        break missingId;
      }

      id = R.id.lorry_photo_error;
      TextView lorryPhotoError = ViewBindings.findChildViewById(rootView, id);
      if (lorryPhotoError == null) {
        break missingId;
      }

      id = R.id.project_input;
      AutoCompleteTextView projectInput = ViewBindings.findChildViewById(rootView, id);
      if (projectInput == null) {
        break missingId;
      }

      id = R.id.project_layout;
      TextInputLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_lorry;
      RecyclerView recyclerViewLorry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLorry == null) {
        break missingId;
      }

      id = R.id.recycler_view_ticket;
      RecyclerView recyclerViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicket == null) {
        break missingId;
      }

      id = R.id.submit_record_button;
      MaterialButton submitRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRecordButton == null) {
        break missingId;
      }

      id = R.id.ticket_input;
      TextInputEditText ticketInput = ViewBindings.findChildViewById(rootView, id);
      if (ticketInput == null) {
        break missingId;
      }

      id = R.id.ticket_layout;
      TextInputLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.ticket_photo_end;
      TextView ticketPhotoEnd = ViewBindings.findChildViewById(rootView, id);
      if (ticketPhotoEnd == null) {
        break missingId;
      }

      id = R.id.ticket_photo_error;
      TextView ticketPhotoError = ViewBindings.findChildViewById(rootView, id);
      if (ticketPhotoError == null) {
        break missingId;
      }

      id = R.id.ticket_prefix_input;
      AutoCompleteTextView ticketPrefixInput = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrefixInput == null) {
        break missingId;
      }

      id = R.id.ticket_prefix_layout;
      TextInputLayout ticketPrefixLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrefixLayout == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-two views were found.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a LinearLayout
      // throws ClassCastException even though every child exists.
      return new ActivityReceivingOnlyBinding((LinearLayout) rootView, addLorryPhotoButton,
          addTicketPhotoButton, appBarLayout, endRemarksInput, endRemarksLayout, hyphen, lorryInput,
          lorryLayout, lorryPhotoEnd, lorryPhotoError, projectInput, projectLayout,
          recyclerViewLorry, recyclerViewTicket, submitRecordButton, ticketInput, ticketLayout,
          ticketPhotoEnd, ticketPhotoError, ticketPrefixInput, ticketPrefixLayout, topAppBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message ends in something like id/lorry_input rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time with the view named, instead of as a later null
    // dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
