/*
 * Binds the QR code fragment layout, whose root is a ConstraintLayout holding one required
 * ImageView. inflate builds the layout and passes its root to bind; bind finds the image, reuses
 * the root for the recyclerView field, and throws a NullPointerException naming qr_code if the
 * image is absent.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.com.jallevo.yeehongdriver.R;

public final class FragmentQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCode;

  /**
   * Refers to the same ConstraintLayout as rootView; bind sets it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout recyclerView;

  private FragmentQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qrCode,
      @NonNull ConstraintLayout recyclerView) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind must cast; a
    // parent is attached to only afterwards, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The cast comes after the qr_code check, so a root of the wrong class fails with
      // ClassCastException only once the image was found.
      ConstraintLayout recyclerView = (ConstraintLayout) rootView;

      return new FragmentQrCodeBinding((ConstraintLayout) rootView, qrCode, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
