/*
 * Binds a photo list item, a FrameLayout holding one required ImageView, image_thumbnail. inflate
 * creates the item and passes its root to bind; bind looks up the image and, if found, stores it
 * with the frame, otherwise throws a NullPointerException naming that ID.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.com.jallevo.yeehongdriver.R;

public final class ListPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageThumbnail;

  private ListPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageThumbnail) {
    this.rootView = rootView;
    this.imageThumbnail = imageThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout itself; the manual addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a root of another class throws
      // ClassCastException only after the image was found.
      return new ListPhotoBinding((FrameLayout) rootView, imageThumbnail);
    }
    // The full resource name, such as my.com.jallevo.yeehongdriver:id/image_thumbnail, is what goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
