/*
 * Gives typed access to the views of the item_adapter_details layout. inflate builds the layout
 * and hands it to bind, which can also wrap an existing row view. bind finds seven ids in order,
 * takes lay0 from the root itself, and throws naming the first id not found. Otherwise it returns
 * an instance whose final fields do not change afterwards.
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

public final class ItemAdapterDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTrans;

  @NonNull
  public final ConstraintLayout lay0;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * view1 and view2 are typed as plain View, so the lookup accepts any kind of view with those
   * ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; instances come only from bind, which passes views that have passed their null checks.
   */
  private ItemAdapterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTrans, @NonNull ConstraintLayout lay0, @NonNull ConstraintLayout lay1,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.imgTrans = imgTrans;
    this.lay0 = lay0;
    this.lay1 = lay1;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind needs; attaching
    // happens separately and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place; for example,
    // if title2 is missing, title3, view1 and view2 are never searched and the message names
    // R.id.title2.
    missingId: {
      id = R.id.img_trans;
      ImageView imgTrans = rootView.findViewById(id);
      if (imgTrans == null) {
        break missingId;
      }

      // The root doubles as lay0 without a lookup, so this step cannot fail and lay0 is the same
      // object as rootView.
      ConstraintLayout lay0 = (ConstraintLayout) rootView;

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemAdapterDetailsBinding((ConstraintLayout) rootView, imgTrans, lay0, lay1, title,
          title2, title3, view1, view2);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
