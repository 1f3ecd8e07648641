/*
 * Holds typed references to the views of the item_adapter_number_items layout. inflate creates the
 * tree from the resource and passes it to bind; bind can also be used on an existing tree. bind
 * checks four ids in order, takes the root itself as lay0, and builds the holder only if every
 * lookup succeeds. Otherwise it throws with the first missing id's name.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.R;

public final class ItemAdapterNumberItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout LayoutF;

  @NonNull
  public final ConstraintLayout clickEdt;

  @NonNull
  public final EditText edtw;

  @NonNull
  public final ConstraintLayout lay0;

  @NonNull
  public final ConstraintLayout lay1;

  private ItemAdapterNumberItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout LayoutF, @NonNull ConstraintLayout clickEdt, @NonNull EditText edtw,
      @NonNull ConstraintLayout lay0, @NonNull ConstraintLayout lay1) {
    this.rootView = rootView;
    this.LayoutF = LayoutF;
    this.clickEdt = clickEdt;
    this.edtw = edtw;
    this.lay0 = lay0;
    this.lay1 = lay1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemAdapterNumberItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterNumberItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_number_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterNumberItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the latest looked-up resource id, so a break reports the first view that came back
    // null.
    missingId: {
      id = R.id.Layout_f;
      TextInputLayout LayoutF = rootView.findViewById(id);
      if (LayoutF == null) {
        break missingId;
      }

      id = R.id.click_edt;
      ConstraintLayout clickEdt = rootView.findViewById(id);
      if (clickEdt == null) {
        break missingId;
      }

      id = R.id.edtw;
      EditText edtw = rootView.findViewById(id);
      if (edtw == null) {
        break missingId;
      }

      // lay0 is the root itself rather than a lookup result. id still holds R.id.edtw here, and a
      // root that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout lay0 = (ConstraintLayout) rootView;

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      return new ItemAdapterNumberItemsBinding((ConstraintLayout) rootView, LayoutF, clickEdt, edtw,
          lay0, lay1);
    }
    // The missing view's numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
