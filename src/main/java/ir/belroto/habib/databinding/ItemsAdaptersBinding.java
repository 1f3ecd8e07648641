/*
 * Binds the items_adapters layout, rooted at a ConstraintLayout, to typed fields. Both inflate
 * overloads hand the new tree to bind. bind finds four children by ID and reuses the root as lay0,
 * throwing if any child is not present.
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

public final class ItemsAdaptersBinding implements ViewBinding {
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

  private ItemsAdaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout LayoutF, @NonNull ConstraintLayout clickEdt,
      @NonNull EditText edtw, @NonNull ConstraintLayout lay0, @NonNull ConstraintLayout lay1) {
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
    return rootView;
  }

  @NonNull
  public static ItemsAdaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsAdaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the flag below decides whether the root is added
    // to it.
    View root = inflater.inflate(R.layout.items_adapters, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsAdaptersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the first missing child for the
    // message below.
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

      // A view with this ID that is not an EditText fails with ClassCastException at this
      // assignment instead of being reported as missing.
      id = R.id.edtw;
      EditText edtw = rootView.findViewById(id);
      if (edtw == null) {
        break missingId;
      }

      // The root itself serves as lay0, so this entry needs no lookup and can never be the missing
      // one.
      ConstraintLayout lay0 = (ConstraintLayout) rootView;

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      return new ItemsAdaptersBinding((ConstraintLayout) rootView, LayoutF, clickEdt, edtw, lay0,
          lay1);
    }
    // The numeric ID becomes a resource name so the thrown message states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
