/*
 * Binds the views of the fragment_main_offices layout into final fields: a TabLayout, two TabItem
 * views, four rounded images, two included sub-layouts and several containers and text views. The
 * inflate overloads inflate that layout, optionally attach it, and delegate to bind. bind looks up
 * 17 required ids in a fixed order and builds the instance through the private constructor only
 * once every one is present. The first id not found is turned into its resource name and reported
 * through a NullPointerException, so a partly bound object is never returned.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class FragmentMainOfficesBinding implements ViewBinding {
    @NonNull
    public final TabLayout TabLayoutt;
    @NonNull
    public final CardView cardViewPager;
    @NonNull
    public final RoundedImageView image1;
    @NonNull
    public final RoundedImageView image2;
    @NonNull
    public final RoundedImageView image3;
    @NonNull
    public final RoundedImageView image4;
    @NonNull
    public final ImageView imageBt2Bottom;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ConstraintLayout lBt2;
    @NonNull
    public final ConstraintLayout lay1;
    @NonNull
    public final ConstraintLayout llMain;
    /**
     * Holds a MyRecyclerBinding built from the view under ll_recycler, not the view itself. The
     * news binding stores a ChatRecyclerBinding under the same id.
     */
    @NonNull
    public final MyRecyclerBinding llRecycler;
    @NonNull
    public final LoadingBinding loading;
    /**
     * Typed as TabItem, so the view with the tab_login id must still exist in the hierarchy as a
     * TabItem when bind runs. Otherwise the lookup fails or the cast throws. The same holds for
     * tabSign.
     */
    @NonNull
    public final TabItem tabLogin;
    @NonNull
    public final TabItem tabSign;
    @NonNull
    public final TextView txtB;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Callable only from bind. The argument order must line up with the call at the end of bind,
     * because several neighbouring parameters share a type.
     */
    private FragmentMainOfficesBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout TabLayoutt,
            @NonNull CardView cardViewPager, @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
            @NonNull RoundedImageView image3, @NonNull RoundedImageView image4, @NonNull ImageView imageBt2Bottom,
            @NonNull ImageView imageView9, @NonNull ConstraintLayout lBt2, @NonNull ConstraintLayout lay1,
            @NonNull ConstraintLayout llMain, @NonNull MyRecyclerBinding llRecycler, @NonNull LoadingBinding loading,
            @NonNull TabItem tabLogin, @NonNull TabItem tabSign, @NonNull TextView txtB,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.TabLayoutt = TabLayoutt;
        this.cardViewPager = cardViewPager;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.imageBt2Bottom = imageBt2Bottom;
        this.imageView9 = imageView9;
        this.lBt2 = lBt2;
        this.lay1 = lay1;
        this.llMain = llMain;
        this.llRecycler = llRecycler;
        this.loading = loading;
        this.tabLogin = tabLogin;
        this.tabSign = tabSign;
        this.txtB = txtB;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainOfficesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is neither given parent layout parameters nor
        // attached. The caller must place getRoot somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainOfficesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is left to the explicit
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_offices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws while the root is already
        // a child of parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMainOfficesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it pointing at the failing view.
        // Reordering the lookups changes which id is reported when more than one is missing.
        missingId: {
            id = R.id.Tab_layoutt;
            TabLayout TabLayoutt = rootView.findViewById(id);
            if (TabLayoutt == null) {
                break missingId;
            }

            id = R.id.card_view_pager;
            CardView cardViewPager = rootView.findViewById(id);
            if (cardViewPager == null) {
                break missingId;
            }

            id = R.id.image1;
            RoundedImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            RoundedImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            RoundedImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            RoundedImageView image4 = rootView.findViewById(id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image_bt2_bottom;
            ImageView imageBt2Bottom = rootView.findViewById(id);
            if (imageBt2Bottom == null) {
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

            id = R.id.lay1;
            ConstraintLayout lay1 = rootView.findViewById(id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.ll_main;
            ConstraintLayout llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_recycler;
            // Found as a plain View, then wrapped by MyRecyclerBinding.bind. Only the include
            // itself is null-checked here. The loading include below follows the same steps.
            View llRecycler = rootView.findViewById(id);
            if (llRecycler == null) {
                break missingId;
            }
            MyRecyclerBinding binding_llRecycler = MyRecyclerBinding.bind(llRecycler);

            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingBinding binding_loading = LoadingBinding.bind(loading);

            id = R.id.tab_login;
            TabItem tabLogin = rootView.findViewById(id);
            if (tabLogin == null) {
                break missingId;
            }

            id = R.id.tab_sign;
            TabItem tabSign = rootView.findViewById(id);
            if (tabSign == null) {
                break missingId;
            }

            id = R.id.txt_b;
            TextView txtB = rootView.findViewById(id);
            if (txtB == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all 17 lookups succeed. The cast requires the layout root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentMainOfficesBinding((ConstraintLayout) rootView, TabLayoutt, cardViewPager, image1,
                    image2, image3, image4, imageBt2Bottom, imageView9, lBt2, lay1, llMain, binding_llRecycler,
                    binding_loading, tabLogin, tabSign, txtB, txtTitle);
        }
        // For example, if only tab_sign were absent, every earlier lookup succeeds, id is left at
        // R.id.tab_sign, and the exception message ends with :id/tab_sign.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
