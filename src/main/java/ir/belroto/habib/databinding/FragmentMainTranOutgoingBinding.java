/*
 * Binds the fragment_main_tran_outgoing layout, which has 19 required children: cards, four
 * RoundedImageViews, plain ImageViews, several ConstraintLayouts, a NestedScrollView, a
 * RecyclerView, two TextViews and two included layouts. inflate builds the tree and calls bind.
 * bind finds every child by id in a fixed order and binds the two included views, loading and
 * not_find_pro, through their own binding classes. It then passes all 19 children plus the root to
 * the private constructor. One missing id aborts the whole bind with an exception naming that id,
 * so a returned object never has a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class FragmentMainTranOutgoingBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the inflated root to ConstraintLayout before storing it
     * here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card2;

    @NonNull
    public final CardView cardViewPager;

    /**
     * image1 to image4 are the same RoundedImageView type and are looked up one after another in
     * numeric order.
     */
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
    public final ConstraintLayout lSelect;

    @NonNull
    public final ConstraintLayout lay1;

    @NonNull
    public final ConstraintLayout llMain;

    @NonNull
    public final NestedScrollView llNestedscroll;

    /**
     * A nested binding for the view under the id loading, built by LoadingBinding.bind inside
     * bind.
     */
    @NonNull
    public final LoadingBinding loading;

    @NonNull
    public final ImageView lotti2;

    /**
     * A nested binding for the view under not_find_pro, built by NotFindProBinding.bind.
     */
    @NonNull
    public final NotFindProBinding notFindPro;

    /**
     * Found as a RecyclerView; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView txtB;

    @NonNull
    public final TextView txtTitle;

    /**
     * Takes the root plus 19 children. Argument order must match the call at the end of bind,
     * because several adjacent parameters share a type. Swapping image1 and image2, or lBt2 and
     * lSelect, would still compile but would bind the wrong views.
     */
    private FragmentMainTranOutgoingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView card2, @NonNull CardView cardViewPager,
            @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
            @NonNull RoundedImageView image3, @NonNull RoundedImageView image4,
            @NonNull ImageView imageBt2Bottom, @NonNull ImageView imageView9,
            @NonNull ConstraintLayout lBt2, @NonNull ConstraintLayout lSelect,
            @NonNull ConstraintLayout lay1, @NonNull ConstraintLayout llMain,
            @NonNull NestedScrollView llNestedscroll, @NonNull LoadingBinding loading,
            @NonNull ImageView lotti2, @NonNull NotFindProBinding notFindPro,
            @NonNull RecyclerView recycler, @NonNull TextView txtB, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.card2 = card2;
        this.cardViewPager = cardViewPager;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.imageBt2Bottom = imageBt2Bottom;
        this.imageView9 = imageView9;
        this.lBt2 = lBt2;
        this.lSelect = lSelect;
        this.lay1 = lay1;
        this.llMain = llMain;
        this.llNestedscroll = llNestedscroll;
        this.loading = loading;
        this.lotti2 = lotti2;
        this.notFindPro = notFindPro;
        this.recycler = recycler;
        this.txtB = txtB;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainTranOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainTranOutgoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; a non-null parent only supplies layout parameters, and
        // addView below does the attaching. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_main_tran_outgoing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainTranOutgoingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // Each of the 19 lookups runs only if all earlier ones succeeded. If loading (14th) and
        // txt_title (19th) are both absent, the break happens at loading and id is R.id.loading.
        // Later ids are then never searched.
        missingId: {
            id = R.id.card_2;
            CardView card2 = rootView.findViewById(id);
            if (card2 == null) {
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

            id = R.id.l_select;
            ConstraintLayout lSelect = rootView.findViewById(id);
            if (lSelect == null) {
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
            // The included view is bound as soon as it is found, before lotti2 and the later ids
            // are looked up.
            LoadingBinding binding_loading = LoadingBinding.bind(loading);

            id = R.id.lotti2;
            ImageView lotti2 = rootView.findViewById(id);
            if (lotti2 == null) {
                break missingId;
            }

            id = R.id.not_find_pro;
            View notFindPro = rootView.findViewById(id);
            if (notFindPro == null) {
                break missingId;
            }
            // Same pattern as loading: check for null first, then bind the included layout through
            // its own class.
            NotFindProBinding binding_notFindPro = NotFindProBinding.bind(notFindPro);

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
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

            // Nested bindings are passed in place of the raw views found under loading and
            // not_find_pro. The cast to ConstraintLayout throws ClassCastException if the root is
            // of another class, even after every lookup has passed.
            return new FragmentMainTranOutgoingBinding((ConstraintLayout) rootView, card2,
                    cardViewPager, image1, image2, image3, image4, imageBt2Bottom, imageView9, lBt2,
                    lSelect, lay1, llMain, llNestedscroll, binding_loading, lotti2,
                    binding_notFindPro, recycler, txtB, txtTitle);
        }
        // Only reached through a break; the resource name of the last id tried becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
