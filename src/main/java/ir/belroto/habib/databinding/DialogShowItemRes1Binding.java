/*
 * Inflates or binds the dialog_show_item_res1 layout and keeps a typed final reference to each
 * required child. These are a TextInputLayout, an EditText, a CardView, a NestedScrollView, a
 * RecyclerView, two TextViews, two plain Views, and the click_yes_no view wrapped in a
 * ClickYesNoBinding. Both inflate overloads end in bind, which checks the children by id in a
 * fixed order. If one is missing, bind throws a NullPointerException naming the first missing id.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogShowItemRes1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout LayoutF;

  @NonNull
  public final CardView cardViewPager;

  /**
   * Binding of the included click_yes_no view, not the view itself.
   */
  @NonNull
  public final ClickYesNoBinding clickYesNo;

  @NonNull
  public final EditText edtw;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller, so no argument reaches it without a null check.
   */
  private DialogShowItemRes1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout LayoutF, @NonNull CardView cardViewPager,
      @NonNull ClickYesNoBinding clickYesNo, @NonNull EditText edtw,
      @NonNull NestedScrollView llNestedscroll, @NonNull TextView name,
      @NonNull RecyclerView recyclerItems, @NonNull TextView title, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.LayoutF = LayoutF;
    this.cardViewPager = cardViewPager;
    this.clickYesNo = clickYesNo;
    this.edtw = edtw;
    this.llNestedscroll = llNestedscroll;
    this.name = name;
    this.recyclerItems = recyclerItems;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowItemRes1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowItemRes1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here. The manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_item_res1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowItemRes1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to that lookup's resource id. Lookups after it never
    // run, so only the first absence in this order is reported.
    missingId: {
      id = R.id.Layout_f;
      TextInputLayout LayoutF = rootView.findViewById(R.id.Layout_f);
      if (LayoutF == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(R.id.card_view_pager);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.click_yes_no;
      View clickYesNo = rootView.findViewById(R.id.click_yes_no);
      if (clickYesNo == null) {
        break missingId;
      }
      // Binds the included layout at once, before edtw and the remaining lookups.
      ClickYesNoBinding binding_clickYesNo = ClickYesNoBinding.bind(clickYesNo);

      id = R.id.edtw;
      EditText edtw = rootView.findViewById(R.id.edtw);
      if (edtw == null) {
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

      // If the top view is not a ConstraintLayout, the root cast throws a ClassCastException
      // rather than the NullPointerException below.
      return new DialogShowItemRes1Binding((ConstraintLayout) rootView, LayoutF, cardViewPager,
          binding_clickYesNo, edtw, llNestedscroll, name, recyclerItems, title, view1, view2);
    }
    // Only reached through a break. The message contains the resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
