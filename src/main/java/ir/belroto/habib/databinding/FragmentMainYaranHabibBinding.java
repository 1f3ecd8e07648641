/*
 * Wraps the view tree of the fragment_main_yaran_habib layout and exposes its six required child
 * views as final fields. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or hand an already inflated root straight to bind. bind looks up each
 * view by id under the root and wraps the view with id ll_recycler in a MyRecyclerBinding. Only
 * after every lookup succeeds does bind call the private constructor, so no field of a built
 * instance is null.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class FragmentMainYaranHabibBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final TextView clickSelected;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final NestedScrollView llNestedscroll;

  /**
   * Holds the binding built over the view with id ll_recycler, not that view itself.
   */
  @NonNull
  public final MyRecyclerBinding llRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentMainYaranHabibBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPager, @NonNull TextView clickSelected,
      @NonNull ConstraintLayout ll, @NonNull NestedScrollView llNestedscroll,
      @NonNull MyRecyclerBinding llRecycler, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.cardViewPager = cardViewPager;
    this.clickSelected = clickSelected;
    this.ll = ll;
    this.llNestedscroll = llNestedscroll;
    this.llRecycler = llRecycler;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainYaranHabibBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainYaranHabibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it; attaching is done separately below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_yaran_habib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainYaranHabibBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.click_selected;
      TextView clickSelected = rootView.findViewById(id);
      if (clickSelected == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_nestedscroll;
      NestedScrollView llNestedscroll = rootView.findViewById(id);
      if (llNestedscroll == null) {
        break missingId;
      }

      id = R.id.ll_recycler;
      View llRecycler = rootView.findViewById(id);
      if (llRecycler == null) {
        break missingId;
      }
      // The wrapper is built as soon as the view is found; if a later lookup fails, it is dropped
      // along with the partial results.
      MyRecyclerBinding binding_llRecycler = MyRecyclerBinding.bind(llRecycler);

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all six views were found.
      return new FragmentMainYaranHabibBinding((ConstraintLayout) rootView, cardViewPager,
          clickSelected, ll, llNestedscroll, binding_llRecycler, swipeContainer);
    }
    // If both ll and swipeContainer are absent, id still holds R.id.ll, because lookups stop at
    // the first miss. The message then ends with the full resource name, such as package:id/ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
