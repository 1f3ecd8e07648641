/*
 * Inflates or binds the dialog_number_items layout and holds a typed, final reference to its root,
 * fourteen child views and one nested binding. Both inflate overloads feed into bind. bind looks
 * up every child by id under the root and builds the instance only when all are found. Otherwise
 * it throws a NullPointerException naming the first id it could not find. The click_yes_no child
 * is wrapped in its own ClickYesNoBinding rather than kept as a plain View. All fields are set
 * once in the private constructor, so a binding reflects the view tree that was passed to bind.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.R;

public final class DialogNumberItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout LayoutF;

  @NonNull
  public final TextInputLayout LayoutFN;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final CheckBox chk;

  /**
   * Holds the binding of the included click_yes_no view, so callers reach its children through
   * this object rather than through a View field.
   */
  @NonNull
  public final ClickYesNoBinding clickYesNo;

  @NonNull
  public final EditText edtw;

  @NonNull
  public final EditText edtwN;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtChk;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogNumberItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout LayoutF, @NonNull TextInputLayout LayoutFN,
      @NonNull CardView cardViewPager, @NonNull CheckBox chk, @NonNull ClickYesNoBinding clickYesNo,
      @NonNull EditText edtw, @NonNull EditText edtwN, @NonNull LinearLayout ll,
      @NonNull NestedScrollView llNestedscroll, @NonNull TextView name,
      @NonNull RecyclerView recyclerItems, @NonNull TextView title, @NonNull TextView txtChk,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.LayoutF = LayoutF;
    this.LayoutFN = LayoutFN;
    this.cardViewPager = cardViewPager;
    this.chk = chk;
    this.clickYesNo = clickYesNo;
    this.edtw = edtw;
    this.edtwN = edtwN;
    this.ll = ll;
    this.llNestedscroll = llNestedscroll;
    this.name = name;
    this.recyclerItems = recyclerItems;
    this.title = title;
    this.txtChk = txtChk;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the view that was passed to bind, already narrowed to ConstraintLayout by the cast
   * made before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach set to false, so parent only supplies layout params
    // and the add happens below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_number_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberItemsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a single exit. Each failed lookup breaks out with id still holding
    // that view's resource id. When several views are absent, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.Layout_f;
      TextInputLayout LayoutF = rootView.findViewById(R.id.Layout_f);
      if (LayoutF == null) {
        break missingId;
      }

      id = R.id.Layout_f_n;
      TextInputLayout LayoutFN = rootView.findViewById(R.id.Layout_f_n);
      if (LayoutFN == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(R.id.card_view_pager);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.chk;
      CheckBox chk = rootView.findViewById(R.id.chk);
      if (chk == null) {
        break missingId;
      }

      id = R.id.click_yes_no;
      View clickYesNo = rootView.findViewById(R.id.click_yes_no);
      if (clickYesNo == null) {
        break missingId;
      }
      // Wraps the found container in its own binding immediately, so the nested lookups run before
      // edtw and the remaining lookups.
      ClickYesNoBinding binding_clickYesNo = ClickYesNoBinding.bind(clickYesNo);

      id = R.id.edtw;
      EditText edtw = rootView.findViewById(R.id.edtw);
      if (edtw == null) {
        break missingId;
      }

      id = R.id.edtw_n;
      EditText edtwN = rootView.findViewById(R.id.edtw_n);
      if (edtwN == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_nestedscroll;
      NestedScrollView llNestedscroll = rootView.findViewById(R.id.ll_nestedscroll);
      if (llNestedscroll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = rootView.findViewById(R.id.recycler_items);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_chk;
      TextView txtChk = rootView.findViewById(R.id.txt_chk);
      if (txtChk == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when every child was found.
      return new DialogNumberItemsBinding((ConstraintLayout) rootView, LayoutF, LayoutFN,
          cardViewPager, chk, binding_clickYesNo, edtw, edtwN, ll, llNestedscroll, name,
          recyclerItems, title, txtChk, view1, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
