/*
 * Binds fragment_clock_in, whose root is a ScrollView, to fourteen typed view references. The root
 * itself becomes FragmentClockIn, and the other thirteen views, including the clock_in_form and
 * success_page ConstraintLayouts, are found by ID under it in bind. The inflate overloads build
 * the tree and delegate to bind, which calls the private constructor only once all lookups succeed
 * and otherwise throws a NullPointerException naming the first missing ID.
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

public final class FragmentClockInBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as the public FragmentClockIn field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it can never be missing.
   */
  @NonNull
  public final ScrollView FragmentClockIn;

  @NonNull
  public final ConstraintLayout clockInForm;

  @NonNull
  public final TextView clockInTitle;

  @NonNull
  public final TextView clockInTitle2;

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

  /**
   * Private; only bind creates instances, after checking every child lookup for null.
   */
  private FragmentClockInBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView FragmentClockIn, @NonNull ConstraintLayout clockInForm,
      @NonNull TextView clockInTitle, @NonNull TextView clockInTitle2, @NonNull TextView date,
      @NonNull TextView greeting, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton submitButton, @NonNull ImageView successIcon,
      @NonNull ConstraintLayout successPage, @NonNull TextView successTitle,
      @NonNull MaterialButton takePhotoButton, @NonNull RelativeLayout title,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.FragmentClockIn = FragmentClockIn;
    this.clockInForm = clockInForm;
    this.clockInTitle = clockInTitle;
    this.clockInTitle2 = clockInTitle2;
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
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated ScrollView itself is returned and bound; addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a ScrollView throws
      // ClassCastException here rather than the missing-ID error; the same cast is repeated for
      // rootView at construction.
      ScrollView FragmentClockIn = (ScrollView) rootView;

      // From here each ID is stored in id before its lookup, so a break leaves id on the missing
      // view. Checks run in this order: if both date and username are absent, only date is
      // reported.
      id = R.id.clock_in_form;
      ConstraintLayout clockInForm = ViewBindings.findChildViewById(rootView, id);
      if (clockInForm == null) {
        break missingId;
      }

      id = R.id.clock_in_title;
      TextView clockInTitle = ViewBindings.findChildViewById(rootView, id);
      if (clockInTitle == null) {
        break missingId;
      }

      id = R.id.clock_in_title_2;
      TextView clockInTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (clockInTitle2 == null) {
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

      // title is a RelativeLayout; a view with this ID of another class fails the assignment with
      // ClassCastException rather than taking the missing-ID path.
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

      // All thirteen lookups passed; rootView is passed twice, once as the root and once as
      // FragmentClockIn.
      return new FragmentClockInBinding((ScrollView) rootView, FragmentClockIn, clockInForm,
          clockInTitle, clockInTitle2, date, greeting, recyclerView, submitButton, successIcon,
          successPage, successTitle, takePhotoButton, title, username);
    }
    // Reached only through a break; getResourceName gives the full resource name, for example one
    // ending in id/success_page when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
