/*
 * Binds fragment_check_out_list, a ConstraintLayout root holding a MaterialButton with ID
 * receiving_only_button and a RecyclerView with ID recycler_view. The inflate overloads build the
 * tree and pass it to bind, which finds both children before calling the private constructor. If
 * either is absent it throws a NullPointerException naming the missing ID; the button is checked
 * first, so when both are missing only receiving_only_button is reported.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import my.com.jallevo.yeehongdriver.R;

public final class FragmentCheckOutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton receivingOnlyButton;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCheckOutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton receivingOnlyButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.receivingOnlyButton = receivingOnlyButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckOutListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.receiving_only_button;
      MaterialButton receivingOnlyButton = ViewBindings.findChildViewById(rootView, id);
      if (receivingOnlyButton == null) {
        break missingId;
      }

      // recycler_view is also looked up by FragmentClockInBinding, but findChildViewById searches
      // only under this rootView, so each binding gets the view from its own tree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new FragmentCheckOutListBinding((ConstraintLayout) rootView, receivingOnlyButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
