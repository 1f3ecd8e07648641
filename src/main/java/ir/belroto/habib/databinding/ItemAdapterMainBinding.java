/*
 * Gives typed access to the views of the item_adapter_main layout: an icon, two image views, two
 * inner layouts and two text views. inflate inflates the layout and hands its root to bind, which
 * finds each required child by ID and fails on the first absent one. The root must be a
 * ConstraintLayout, kept both as the private root and as lay0.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class ItemAdapterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView imageBt2Bottom;

  @NonNull
  public final ImageView imageView9;

  /**
   * Filled from the root itself rather than by lookup, so it equals getRoot().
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

  private ItemAdapterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView icon, @NonNull ImageView imageBt2Bottom,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout lay0,
      @NonNull ConstraintLayout lay1, @NonNull ConstraintLayout lay2, @NonNull TextView title,
      @NonNull TextView txtB) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageBt2Bottom = imageBt2Bottom;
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
  public static ItemAdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false so the parent only supplies layout parameters; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks here with id still set to that view's ID; the return is reached only
    // when every lookup found a view.
    missingId: {
      id = R.id.icon;
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_bt2_bottom;
      ImageView imageBt2Bottom = rootView.findViewById(id);
      if (imageBt2Bottom == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      // No id change here: the root cannot be missing, but a root that is not a ConstraintLayout
      // throws ClassCastException.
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

      return new ItemAdapterMainBinding((ConstraintLayout) rootView, icon, imageBt2Bottom,
          imageView9, lay0, lay1, lay2, title, txtB);
    }
    // getResourceName returns package:type/entry, so a missing title as the first gap gives a
    // message ending :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
