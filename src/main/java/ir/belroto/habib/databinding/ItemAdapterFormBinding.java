/*
 * Gives typed access to the views of the item_adapter_form layout, including a TextInputLayout and
 * an EditText. inflate inflates the layout and hands its root to bind, which finds each required
 * child by ID; the root itself, which must be a ConstraintLayout, is stored both as the private
 * root and as lay0.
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

public final class ItemAdapterFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout LayoutF;

  @NonNull
  public final ConstraintLayout clickEdt;

  @NonNull
  public final EditText edtw;

  /**
   * Same object as getRoot(), since bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout lay0;

  @NonNull
  public final ConstraintLayout lay1;

  private ItemAdapterFormBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAdapterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false so the parent only supplies layout parameters; the addView
    // below attaches, and fails with NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_adapter_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Order Layout_f, click_edt, edtw, lay1 decides which ID is named when several are absent.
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

      // This cast runs before the lay1 lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if lay1 is also missing.
      ConstraintLayout lay0 = (ConstraintLayout) rootView;

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      return new ItemAdapterFormBinding((ConstraintLayout) rootView, LayoutF, clickEdt, edtw, lay0,
          lay1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
