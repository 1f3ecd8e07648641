/*
 * Wraps the fragment_main_tran_report layout in one object holding a typed, final reference to the
 * root ConstraintLayout and to each of nineteen named views. The inflate overloads inflate the
 * layout and hand its root to bind, which looks up every ID in a fixed order and builds the
 * instance only if none is missing. The loading and not_find_pro entries are nested layouts stored
 * as LoadingBinding and NotFindProBinding. The field set matches the Progres binding minus
 * include2, name, recycler2 and view1.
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
 * Every field is final and set once by the private constructor, which only bind reaches.
 */
public final class FragmentMainTranReportBinding implements ViewBinding {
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

  /**
   * Stores the nested binding for the loading view, not the view itself.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final ImageView lotti2;

  @NonNull
  public final NotFindProBinding notFindPro;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that callers must go through bind and its null checks.
   */
  private FragmentMainTranReportBinding(@NonNull ConstraintLayout rootView,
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
    // Same view given to bind; after inflate with attachToParent true, it is already inside
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentMainTranReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTranReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's root rather than parent, and
    // bind sees the right tree. Parent is still passed so the root gets layout params matching the
    // container type.
    View root = inflater.inflate(R.layout.fragment_main_tran_report, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTranReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls through to the throw, with id left at the ID that failed.
    // For example, if everything through ll_main is found but ll_nestedscroll is not, id is
    // R.id.ll_nestedscroll and the message names it.
    missingId: {
      id = R.id.card_2;
      // findViewById walks the whole tree below rootView, including rootView itself, and returns
      // the first match.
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
      // The found view is wrapped so its own children become reachable through LoadingBinding.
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
      // Wrapped the same way, through NotFindProBinding.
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

      // Runs only after all nineteen lookups succeed. Casting rootView assumes the layout's root
      // is a ConstraintLayout, and any other root type throws a ClassCastException.
      return new FragmentMainTranReportBinding((ConstraintLayout) rootView, card2, cardViewPager,
          image1, image2, image3, image4, imageBt2Bottom, imageView9, lBt2, lSelect, lay1, llMain,
          llNestedscroll, binding_loading, lotti2, binding_notFindPro, recycler, txtB, txtTitle);
    }
    // Resolves the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately at bind time, naming the first view in lookup order that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
