/*
 * Binds the item_viewpager layout, rooted at a ConstraintLayout, to five child views. The inflate
 * overloads build the tree and pass it to bind. bind checks each child by ID and returns a binding
 * only when all five exist, otherwise throwing with the first missing ID.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  private ItemViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView image,
      @NonNull ImageView img2, @NonNull ProgressBar progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.image = image;
    this.img2 = img2;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflate returns the new root because attaching is
    // false.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      // Attachment is manual and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is saved in id before its lookup, so after a break id names the first child in this
    // order that is absent.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ItemViewpagerBinding((ConstraintLayout) rootView, constraintLayout5, image, img2,
          progress, title);
    }
    // Reports the missing view by resource name; if img2 were absent the message would end with
    // the name of R.id.img2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
