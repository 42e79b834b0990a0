/*
 * Holds typed references to the views of the clock-out fragment layout, so callers reach them as
 * fields instead of looking each one up by ID. A caller gets an instance either from inflate,
 * which builds the layout and hands its root to bind, or by calling bind on a root it already has.
 * bind looks up each required view in a fixed order and passes them all to the private
 * constructor, so in a built instance every public field is set once and is not null. If any
 * lookup fails, no instance is made and a NullPointerException names the first missing ID.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import my.com.jallevo.yeehongdriver.R;

public final class FragmentClockOutBinding implements ViewBinding {
  /**
   * The layout's top view as given to bind; getRoot hands back this same object, which is also
   * stored in FragmentClockIn.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The same ScrollView object as rootView, made public under this name; bind fills it by casting
   * the root, not by an ID lookup.
   */
  @NonNull
  public final ScrollView FragmentClockIn;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ConstraintLayout alertPage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ConstraintLayout clockOutForm;

  @NonNull
  public final TextView clockOutTitle;

  @NonNull
  public final TextView clockOutTitle2;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final ConstraintLayout successPage;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final MaterialButton takePhotoButton;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView username;

  private FragmentClockOutBinding(@NonNull ScrollView rootView, @NonNull ScrollView FragmentClockIn,
      @NonNull ImageView alertIcon, @NonNull ConstraintLayout alertPage,
      @NonNull TextView alertTitle, @NonNull ConstraintLayout clockOutForm,
      @NonNull TextView clockOutTitle, @NonNull TextView clockOutTitle2, @NonNull TextView date,
      @NonNull TextView greeting, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton submitButton, @NonNull ImageView successIcon,
      @NonNull ConstraintLayout successPage, @NonNull TextView successTitle,
      @NonNull MaterialButton takePhotoButton, @NonNull RelativeLayout title,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.FragmentClockIn = FragmentClockIn;
    this.alertIcon = alertIcon;
    this.alertPage = alertPage;
    this.alertTitle = alertTitle;
    this.clockOutForm = clockOutForm;
    this.clockOutTitle = clockOutTitle;
    this.clockOutTitle2 = clockOutTitle2;
    this.date = date;
    this.greeting = greeting;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.successIcon = successIcon;
    this.successPage = successPage;
    this.successTitle = successTitle;
    this.takePhotoButton = takePhotoButton;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and its layout_ attributes get
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own ScrollView rather than the parent,
    // which bind needs; a given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_clock_out, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout; with attachToParent true,
    // parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockOutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup under way, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw below; a full run returns from inside the block.
    missingId: {
      // Takes the root itself with no lookup; if the root is not a ScrollView, this cast throws
      // ClassCastException before any child is checked.
      ScrollView FragmentClockIn = (ScrollView) rootView;

      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported even if several are absent; e.g. with alert_icon present and alert_page absent,
      // id is left as R.id.alert_page.
      id = R.id.alert_icon;
      // findChildViewById searches below rootView and returns null when no view there has the ID;
      // the result is cast to the declared type, so a view of another class with this ID throws
      // ClassCastException.
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_page;
      ConstraintLayout alertPage = ViewBindings.findChildViewById(rootView, id);
      if (alertPage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.clock_out_form;
      ConstraintLayout clockOutForm = ViewBindings.findChildViewById(rootView, id);
      if (clockOutForm == null) {
        break missingId;
      }

      id = R.id.clock_out_title;
      TextView clockOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (clockOutTitle == null) {
        break missingId;
      }

      id = R.id.clock_out_title_2;
      TextView clockOutTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (clockOutTitle2 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.success_page;
      ConstraintLayout successPage = ViewBindings.findChildViewById(rootView, id);
      if (successPage == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      MaterialButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is passed twice, once as the
      // private root and once as FragmentClockIn.
      return new FragmentClockOutBinding((ScrollView) rootView, FragmentClockIn, alertIcon,
          alertPage, alertTitle, clockOutForm, clockOutTitle, clockOutTitle2, date, greeting,
          recyclerView, submitButton, successIcon, successPage, successTitle, takePhotoButton,
          title, username);
    }
    // Turns the numeric ID into its full resource name, for example
    // my.com.jallevo.yeehongdriver:id/alert_page, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so inflate and bind declare none and a layout lacking
    // any of these IDs fails right where the binding is made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
