/*
 * Wraps the fragment_inadex_notification layout so callers get typed references to its children
 * instead of calling findViewById themselves. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by ID and returns one object holding
 * them all, or throws if any is absent. The ll_recycler child is kept as the object returned by
 * MyRecyclerBinding.bind rather than as a raw view.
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

public final class FragmentInadexNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final MyRecyclerBinding llRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentInadexNotificationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentInadexNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and has no parent-supplied layout params, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInadexNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, when given, only
    // supplies layout params. Attaching is then done by addView below, which calls parent
    // directly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inadex_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInadexNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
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
      // The included view is handed on to MyRecyclerBinding, whose result is stored in llRecycler
      // in place of the bare view.
      MyRecyclerBinding binding_llRecycler = MyRecyclerBinding.bind(llRecycler);

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentInadexNotificationBinding((ConstraintLayout) rootView, cardViewPager, ll,
          llNestedscroll, binding_llRecycler, swipeContainer);
    }
    // Example: if card_view_pager is found but ll is not, id still holds R.id.ll here, and the
    // message ends with the full resource name of ll (package, type and entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
