/*
 * Gives typed access to the views of the item_adapter_country layout, built by inflate or attached
 * to an existing row view by bind. bind resolves six ids in order, uses the root itself as lay0,
 * and throws naming the first id not found. Otherwise it returns an instance whose final fields
 * hold the found views.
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

public final class ItemAdapterCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgI and imgi differ only in letter case and come from different ids, img_i and imgi; mixing
   * them up changes which image each field refers to.
   */
  @NonNull
  public final ImageView imgI;

  @NonNull
  public final ImageView imgi;

  @NonNull
  public final ConstraintLayout lay0;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout llImage;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and supplies only views it has found.
   */
  private ItemAdapterCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgI,
      @NonNull ImageView imgi, @NonNull ConstraintLayout lay0, @NonNull ConstraintLayout lay1,
      @NonNull ConstraintLayout llImage, @NonNull TextView sub, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgI = imgI;
    this.imgi = imgi;
    this.lay0 = lay0;
    this.lay1 = lay1;
    this.llImage = llImage;
    this.sub = sub;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_adapter_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCountryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break leaves the failing id behind; for example, a
    // missing ll_image makes the message name R.id.ll_image.
    missingId: {
      id = R.id.img_i;
      ImageView imgI = rootView.findViewById(id);
      if (imgI == null) {
        break missingId;
      }

      id = R.id.imgi;
      ImageView imgi = rootView.findViewById(id);
      if (imgi == null) {
        break missingId;
      }

      // lay0 is the root view, not a search result, so it needs no null check and is the same
      // object as rootView.
      ConstraintLayout lay0 = (ConstraintLayout) rootView;

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.ll_image;
      ConstraintLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ItemAdapterCountryBinding((ConstraintLayout) rootView, imgI, imgi, lay0, lay1,
          llImage, sub, title);
    }
    // Reached only by a break; the message carries the resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
