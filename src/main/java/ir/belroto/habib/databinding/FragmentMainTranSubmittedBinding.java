/*
 * Wraps the fragment_main_tran_submitted layout in one object holding a typed, final reference to
 * the root ConstraintLayout and to nineteen named views. Its fields, lookup order and control flow
 * match the Report binding; only the inflated layout resource differs. Both inflate overloads
 * inflate that resource and pass the root to bind. bind resolves each ID in sequence and either
 * returns a fully populated instance or throws, naming the first missing view.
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

/**
 * Immutable after construction: all fields are final and filled in once by the private
 * constructor, called only from bind.
 */
public final class FragmentMainTranSubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card2;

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
  public final ConstraintLayout lSelect;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final ImageView lotti2;

  /**
   * Holds the nested NotFindProBinding rather than the raw view.
   */
  @NonNull
  public final NotFindProBinding notFindPro;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private constructor, so every argument reaching it has passed a null check in bind.
   */
  private FragmentMainTranSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card2, @NonNull CardView cardViewPager, @NonNull RoundedImageView image1,
      @NonNull RoundedImageView image2, @NonNull RoundedImageView image3,
      @NonNull RoundedImageView image4, @NonNull ImageView imageBt2Bottom,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout lBt2,
      @NonNull ConstraintLayout lSelect, @NonNull ConstraintLayout lay1,
      @NonNull ConstraintLayout llMain, @NonNull NestedScrollView llNestedscroll,
      @NonNull LoadingBinding loading, @NonNull ImageView lotti2,
      @NonNull NotFindProBinding notFindPro, @NonNull RecyclerView recycler, @NonNull TextView txtB,
      @NonNull TextView txtTitle) {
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
    // Returns the view given to bind; if inflated with attachToParent true, it is already a child
    // of that parent.
    return rootView;
  }

  @NonNull
  public static FragmentMainTranSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means no container-derived layout params, and the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTranSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs, while parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_main_tran_submitted, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTranSubmittedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Exiting through any break skips the return and reaches the throw with id still set to the ID
    // that failed. For example, if recycler is found but txt_b is missing, id is R.id.txt_b and
    // the error message names it.
    missingId: {
      id = R.id.card_2;
      // The search covers rootView and every descendant and returns the first match for the ID.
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
      // The loading view is stored through its LoadingBinding wrapper.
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
      // not_find_pro is wrapped the same way before being stored.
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

      // Reached only once all nineteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout and throws a ClassCastException otherwise.
      return new FragmentMainTranSubmittedBinding((ConstraintLayout) rootView, card2, cardViewPager,
          image1, image2, image3, image4, imageBt2Bottom, imageView9, lBt2, lSelect, lay1, llMain,
          llNestedscroll, binding_loading, lotti2, binding_notFindPro, recycler, txtB, txtTitle);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view at bind time, naming the first absent ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
