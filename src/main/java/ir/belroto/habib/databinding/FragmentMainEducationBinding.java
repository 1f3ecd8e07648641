/*
 * Gives typed handles to the views of the fragment_main_education layout. Both inflate overloads
 * create the layout and pass its root to bind. bind checks each required child by id in turn and
 * throws on the first one missing. Its private constructor makes bind the sole way to build an
 * instance, so all fields are non-null.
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

public final class FragmentMainEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final NestedScrollView llNestedscroll;

  /**
   * Stores the binding made by MyRecyclerBinding.bind from the ll_recycler view, not that view
   * itself.
   */
  @NonNull
  public final MyRecyclerBinding llRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentMainEducationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMainEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Keeping attachToRoot false makes inflate return the
    // layout root, which bind expects, instead of the parent. When attachToParent is true,
    // attaching happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEducationBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so after a break id identifies the missing view.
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMainEducationBinding((ConstraintLayout) rootView, cardViewPager, ll,
          llNestedscroll, binding_llRecycler, swipeContainer);
    }
    // This is reached only after a failed lookup. The resource name of the stored id makes the
    // message name the absent view, for example swipeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
