/*
 * Holds typed references to the views of the item_adapter_main_submitted_tabel layout, so callers
 * can reach them without repeated lookups. Callers either use inflate, which builds the view tree
 * from the layout resource and passes it to bind, or call bind on a tree that already exists. bind
 * looks up each required child by id in a fixed order. It builds the holder only when every lookup
 * succeeds; otherwise it throws with the name of the first id it could not find.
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

public final class ItemAdapterMainSubmittedTabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final TextView tabel1;

  @NonNull
  public final TextView tabel2;

  @NonNull
  public final ConstraintLayout tabel3;

  @NonNull
  public final TextView tabel33;

  @NonNull
  public final ImageView tabel4;

  @NonNull
  public final ConstraintLayout tableLayout;

  private ItemAdapterMainSubmittedTabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLayout, @NonNull TextView tabel1, @NonNull TextView tabel2,
      @NonNull ConstraintLayout tabel3, @NonNull TextView tabel33, @NonNull ImageView tabel4,
      @NonNull ConstraintLayout tableLayout) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tabel1 = tabel1;
    this.tabel2 = tabel2;
    this.tabel3 = tabel3;
    this.tabel33 = tabel33;
    this.tabel4 = tabel4;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemAdapterMainSubmittedTabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not attached anywhere;
    // the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMainSubmittedTabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing the
    // parent still lets the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.item_adapter_main_submitted_tabel, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted unless attachToParent is
      // true, in which case this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMainSubmittedTabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the resource id of the latest lookup, so a break out of this block leaves the id of
    // the first missing view for the error message.
    missingId: {
      // The root itself serves as llLayout without any lookup; a root that is not a
      // ConstraintLayout fails here with ClassCastException before any id is checked.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.tabel_1;
      TextView tabel1 = rootView.findViewById(id);
      if (tabel1 == null) {
        break missingId;
      }

      id = R.id.tabel_2;
      TextView tabel2 = rootView.findViewById(id);
      if (tabel2 == null) {
        break missingId;
      }

      id = R.id.tabel_3;
      ConstraintLayout tabel3 = rootView.findViewById(id);
      if (tabel3 == null) {
        break missingId;
      }

      id = R.id.tabel_33;
      TextView tabel33 = rootView.findViewById(id);
      if (tabel33 == null) {
        break missingId;
      }

      id = R.id.tabel_4;
      ImageView tabel4 = rootView.findViewById(id);
      if (tabel4 == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      ConstraintLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      return new ItemAdapterMainSubmittedTabelBinding((ConstraintLayout) rootView, llLayout, tabel1,
          tabel2, tabel3, tabel33, tabel4, tableLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if tabel_1
    // is found but tabel_2 is not, the message names tabel_2 and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
