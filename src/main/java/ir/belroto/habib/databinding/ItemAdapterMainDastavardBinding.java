/*
 * Gives typed access to the views of the item_adapter_main_dastavard layout: one image view, two
 * inner layouts and two text views. inflate inflates the layout and passes its root to bind, which
 * finds each child by ID and fails on the first absent one. The root must be a ConstraintLayout
 * and serves both as the private root and as lay0.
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

public final class ItemAdapterMainDastavardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  /**
   * Same object as getRoot(); bind takes it from the root instead of searching.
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

  private ItemAdapterMainDastavardBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAdapterMainDastavardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMainDastavardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false so the parent only gives layout parameters; the addView
    // below attaches, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_main_dastavard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMainDastavardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // imageView9 is checked first, then lay1, lay2, title, txt_b; if lay2 and title were both
    // absent, lay2 would be the one named.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after imageView9 is
      // found but before lay1 is checked.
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

      return new ItemAdapterMainDastavardBinding((ConstraintLayout) rootView, imageView9, lay0, lay1,
          lay2, title, txtB);
    }
    // getResourceName yields package:type/entry, so the message ends with :id/txt_b when txt_b is
    // the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
