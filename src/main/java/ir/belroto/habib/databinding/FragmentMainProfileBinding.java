/*
 * Collects typed references to the views of the fragment_main_profile layout, including a
 * RecyclerView, a NestedScrollView, a Lottie animation view and three included sub-layouts bound
 * through their own binding classes. inflate creates the layout and forwards its root to bind.
 * bind resolves 15 ids in order, then either constructs the binding with all of them or throws a
 * NullPointerException naming the first one it could not find.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class FragmentMainProfileBinding implements ViewBinding {
    @NonNull
    public final CardView cardViewPager;
    @NonNull
    public final RoundedImageView imageProfile;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ConstraintLayout lBt2;
    /**
     * Holds the ClickYesNoBinding created from the view under ll_click_yes_no, so that
     * sub-layout's children are reached through its fields.
     */
    @NonNull
    public final ClickYesNoBinding llClickYesNo;
    @NonNull
    public final NestedScrollView llNestedscroll;
    @NonNull
    public final LoadingBinding loading;
    @NonNull
    public final NotFindProBinding notFindPro;
    @NonNull
    public final RecyclerView recyclerProfile;
    @NonNull
    public final LottieAnimationView starMenw;
    @NonNull
    public final TextView title;
    /**
     * Declared as a ConstraintLayout, so code using it gets a container, not a TextView. The other
     * two bindings type their txt_b field as TextView.
     */
    @NonNull
    public final ConstraintLayout txtB;
    @NonNull
    public final TextView txtC;
    @NonNull
    public final TextView txtTitle;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so every instance passes through bind's null checks first. The argument order must
     * match the constructor call at the end of bind.
     */
    private FragmentMainProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewPager,
            @NonNull RoundedImageView imageProfile, @NonNull ImageView imageView9, @NonNull ConstraintLayout lBt2,
            @NonNull ClickYesNoBinding llClickYesNo, @NonNull NestedScrollView llNestedscroll,
            @NonNull LoadingBinding loading, @NonNull NotFindProBinding notFindPro,
            @NonNull RecyclerView recyclerProfile, @NonNull LottieAnimationView starMenw, @NonNull TextView title,
            @NonNull ConstraintLayout txtB, @NonNull TextView txtC, @NonNull TextView txtTitle, @NonNull View view1) {
        this.rootView = rootView;
        this.cardViewPager = cardViewPager;
        this.imageProfile = imageProfile;
        this.imageView9 = imageView9;
        this.lBt2 = lBt2;
        this.llClickYesNo = llClickYesNo;
        this.llNestedscroll = llNestedscroll;
        this.loading = loading;
        this.notFindPro = notFindPro;
        this.recyclerProfile = recyclerProfile;
        this.starMenw = starMenw;
        this.title = title;
        this.txtB = txtB;
        this.txtC = txtC;
        this.txtTitle = txtTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields an unattached root without parent layout parameters. The
        // caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given so the root's layout attributes resolve against it. Attaching is
        // deferred to addView below, which needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_main_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws only after the root has been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores its id before searching, so a break leaves id at the first missing
        // view. The lookup order fixes which id gets reported.
        missingId: {
            id = R.id.card_view_pager;
            CardView cardViewPager = rootView.findViewById(id);
            if (cardViewPager == null) {
                break missingId;
            }

            id = R.id.image_profile;
            RoundedImageView imageProfile = rootView.findViewById(id);
            if (imageProfile == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = rootView.findViewById(id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.l_bt2;
            ConstraintLayout lBt2 = rootView.findViewById(id);
            if (lBt2 == null) {
                break missingId;
            }

            id = R.id.ll_click_yes_no;
            // The include is found as a plain View and passed to ClickYesNoBinding.bind. The
            // loading and not_find_pro includes below repeat this pattern.
            View llClickYesNo = rootView.findViewById(id);
            if (llClickYesNo == null) {
                break missingId;
            }
            ClickYesNoBinding binding_llClickYesNo = ClickYesNoBinding.bind(llClickYesNo);

            id = R.id.ll_nestedscroll;
            NestedScrollView llNestedscroll = rootView.findViewById(id);
            if (llNestedscroll == null) {
                break missingId;
            }

            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingBinding binding_loading = LoadingBinding.bind(loading);

            id = R.id.not_find_pro;
            View notFindPro = rootView.findViewById(id);
            if (notFindPro == null) {
                break missingId;
            }
            NotFindProBinding binding_notFindPro = NotFindProBinding.bind(notFindPro);

            id = R.id.recycler_profile;
            RecyclerView recyclerProfile = rootView.findViewById(id);
            if (recyclerProfile == null) {
                break missingId;
            }

            id = R.id.star_menw;
            LottieAnimationView starMenw = rootView.findViewById(id);
            if (starMenw == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt_b;
            // If the layout had anything but a ConstraintLayout under txt_b, this assignment would
            // throw ClassCastException rather than reach the missing-id path.
            ConstraintLayout txtB = rootView.findViewById(id);
            if (txtB == null) {
                break missingId;
            }

            id = R.id.txt_c;
            TextView txtC = rootView.findViewById(id);
            if (txtC == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only after all 15 lookups succeed. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new FragmentMainProfileBinding((ConstraintLayout) rootView, cardViewPager, imageProfile, imageView9,
                    lBt2, binding_llClickYesNo, llNestedscroll, binding_loading, binding_notFindPro, recyclerProfile,
                    starMenw, title, txtB, txtC, txtTitle, view1);
        }
        // view1 is looked up last, so a layout lacking only view1 still runs the fourteen earlier
        // lookups and the three nested bind calls. It then fails here with a name ending in
        // :id/view1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
