/*
 * Gives typed handles to the views of the fragment_main_list_education layout. Either inflate
 * overload builds the layout and hands its root to bind. bind resolves each required child by id
 * in a fixed sequence and throws for the first one that is absent. With the constructor private,
 * bind is the only path to an instance, so each field holds a found view or binding.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class FragmentMainListEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final NestedScrollView llNestedscroll;

  /**
   * Holds what MyRecyclerBinding.bind returns for the ll_recycler view, rather than the raw view.
   */
  @NonNull
  public final MyRecyclerBinding llRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentMainListEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPager, @NonNull ConstraintLayout ll,
      @NonNull NestedScrollView llNestedscroll, @NonNull MyRecyclerBinding llRecycler,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.cardViewPager = cardViewPager;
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
  public static FragmentMainListEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainListEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToRoot false, inflate returns the layout's
    // root, which bind requires, not the parent. If attachToParent is true, addView is called on
    // parent directly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_main_list_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainListEducationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; on a break it still holds the id that returned null.
    int id;
    missingId: {
      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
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
      MyRecyclerBinding binding_llRecycler = MyRecyclerBinding.bind(llRecycler);

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new FragmentMainListEducationBinding((ConstraintLayout) rootView, cardViewPager, ll,
          llNestedscroll, binding_llRecycler, swipeContainer);
    }
    // This runs only after a break. getResourceName maps the failing id to its resource name, so
    // the exception names the view that was absent, such as ll_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
