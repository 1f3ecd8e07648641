/*
 * Binds the fragment_main_selected_edu layout the same way FragmentMainSelectedBinding binds its
 * own layout, with the same five required children. inflate builds the view tree and calls bind.
 * bind looks up card_view_pager, ll, ll_nestedscroll, ll_recycler and swipeContainer in that order
 * and stores them in final fields, turning the ll_recycler view into a MyRecyclerBinding. If any
 * of the five is missing, no object is built and an exception names the missing id.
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

public final class FragmentMainSelectedEduBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, matching the cast done in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewPager;

    @NonNull
    public final ConstraintLayout ll;

    @NonNull
    public final NestedScrollView llNestedscroll;

    /**
     * Wraps the view found under ll_recycler; callers reach its contents through this nested
     * binding.
     */
    @NonNull
    public final MyRecyclerBinding llRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private FragmentMainSelectedEduBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentMainSelectedEduBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainSelectedEduBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind runs on the root whether or not it is added to
        // parent. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_main_selected_edu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainSelectedEduBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // Lookups stop at the first null. If ll_nestedscroll and swipeContainer are both absent,
        // id ends as R.id.ll_nestedscroll, and swipeContainer is never searched.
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
            // The included view is bound here before the last lookup, so any problem inside it
            // shows up ahead of a missing swipeContainer.
            MyRecyclerBinding binding_llRecycler = MyRecyclerBinding.bind(llRecycler);

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
            if (swipeContainer == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a wrong root type fails
            // here with ClassCastException, not with the missing-view message.
            return new FragmentMainSelectedEduBinding((ConstraintLayout) rootView, cardViewPager,
                    ll, llNestedscroll, binding_llRecycler, swipeContainer);
        }
        // Reached only through a break; the resource name makes the NullPointerException message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
