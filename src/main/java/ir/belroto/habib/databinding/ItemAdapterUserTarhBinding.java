/*
 * Binds the item_adapter_user_tarh layout, rooted at a ConstraintLayout, to typed fields. Both
 * inflate overloads feed bind, which looks up five children by ID and uses the root itself as
 * lay0. If any child cannot be found, bind throws an error that names the first one missing.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ItemAdapterUserTarhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  /**
   * Same view as getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout lay0;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout lay2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtB;

  private ItemAdapterUserTarhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout lay0,
      @NonNull ConstraintLayout lay1, @NonNull ConstraintLayout lay2, @NonNull TextView title,
      @NonNull TextView txtB) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.lay0 = lay0;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.title = title;
    this.txtB = txtB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterUserTarhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterUserTarhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.item_adapter_user_tarh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterUserTarhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and record their ID in id first, so a break reports exactly the
    // first view that was not found.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      // Taken from the root without findViewById, so lay0 can never be the reported missing ID;
      // the cast throws ClassCastException for a root of another type.
      ConstraintLayout lay0 = (ConstraintLayout) rootView;

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      ConstraintLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_b;
      TextView txtB = rootView.findViewById(id);
      if (txtB == null) {
        break missingId;
      }

      return new ItemAdapterUserTarhBinding((ConstraintLayout) rootView, imageView9, lay0, lay1,
          lay2, title, txtB);
    }
    // For example, with lay2 absent, id still holds R.id.lay2 and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
