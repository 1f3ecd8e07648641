/*
 * Holds typed references to the views of the item_adapter_navigation layout. inflate creates the
 * tree and passes it to bind, or bind is called on an existing tree. bind checks each required id
 * in order and reuses the root as lay0. It builds the holder only if all lookups succeed;
 * otherwise it throws, naming the first missing id.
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

public final class ItemAdapterNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgI and imgi are separate fields bound to two distinct ids, img_i and imgi.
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
  public final TextView title;

  private ItemAdapterNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgI,
      @NonNull ImageView imgi, @NonNull ConstraintLayout lay0, @NonNull ConstraintLayout lay1,
      @NonNull ConstraintLayout llImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgI = imgI;
    this.imgi = imgi;
    this.lay0 = lay0;
    this.lay1 = lay1;
    this.llImage = llImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemAdapterNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done by the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the latest looked-up id, so a break reports the first view that came back null.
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

      // lay0 needs no lookup because it is the root itself. id still holds R.id.imgi at this
      // point, and a root of the wrong type fails with ClassCastException rather than the
      // missing-id error.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemAdapterNavigationBinding((ConstraintLayout) rootView, imgI, imgi, lay0, lay1,
          llImage, title);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
