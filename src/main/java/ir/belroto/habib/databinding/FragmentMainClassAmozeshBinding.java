/*
 * Gives typed handles to the views of the fragment_main_class_amozesh layout. Both inflate
 * overloads build that layout and pass its root to bind. bind finds each required child by id in a
 * fixed order and throws on the first one that is absent. The constructor is private, so bind is
 * the only way to get an instance, and every field is set once an object exists.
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

public final class FragmentMainClassAmozeshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final NestedScrollView llNestedscroll;

  /**
   * Holds the result of MyRecyclerBinding.bind on the ll_recycler view, not the bare view.
   */
  @NonNull
  public final MyRecyclerBinding llRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentMainClassAmozeshBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMainClassAmozeshBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainClassAmozeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can pick up its layout params. attachToRoot stays
    // false so inflate returns the layout's own root, which bind needs, rather than the parent.
    // When attachToParent is true, addView is called on parent directly, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.fragment_main_class_amozesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainClassAmozeshBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after any break it names the view that was missing.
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

      // The cast needs rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FragmentMainClassAmozeshBinding((ConstraintLayout) rootView, cardViewPager, ll,
          llNestedscroll, binding_llRecycler, swipeContainer);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name, so the exception says which view, such as swipeContainer, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
