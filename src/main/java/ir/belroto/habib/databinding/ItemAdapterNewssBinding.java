/*
 * Holds typed references to the views of the item_adapter_newss layout. inflate creates the tree
 * from the layout resource and passes it to bind; bind can also be called on an existing tree.
 * bind checks seven ids in order and uses the root itself as lay0. It builds the holder only if
 * every lookup succeeds, and otherwise throws with the first missing id's name.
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

public final class ItemAdapterNewssBinding implements ViewBinding {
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

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemAdapterNewssBinding(@NonNull ConstraintLayout rootView,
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
    return this.rootView;
  }

  @NonNull
  public static ItemAdapterNewssBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterNewssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens below, and it throws
    // NullPointerException if it is requested with a null parent.
    View root = inflater.inflate(R.layout.item_adapter_newss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterNewssBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so the id present at a break belongs to the first missing view.
    missingId: {
      id = R.id.img_trans;
      ImageView imgTrans = rootView.findViewById(id);
      if (imgTrans == null) {
        break missingId;
      }

      // The root doubles as lay0 without a lookup; a non-ConstraintLayout root fails this cast
      // before lay1 is checked.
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

      // lay0 and the root argument are the same object, so both getRoot and lay0 return that view.
      return new ItemAdapterNewssBinding((ConstraintLayout) rootView, imgTrans, lay0, lay1, title,
          title2, title3, view1, view2);
    }
    // For example, if title2 is absent, the search stops there and the message carries title2's
    // resource name; title3 and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
