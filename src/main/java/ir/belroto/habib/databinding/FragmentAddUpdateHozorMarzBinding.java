/*
 * Binds the fragment_add_update_hozor_marz layout to typed fields. inflate produces the view tree
 * and hands its root to bind, which locates each required child by ID and feeds them to the
 * private constructor. As every field is final, an instance never switches to other views. Three
 * of the fields are bindings of included layouts, not plain views.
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

import ir.belroto.habib.R;

public final class FragmentAddUpdateHozorMarzBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is a ConstraintLayout because bind casts the supplied
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewO;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardViewPager;

  @NonNull
  public final TextView description;

  /**
   * A binding built on the view found under include2, so its inner views are reached through it.
   */
  @NonNull
  public final ClickYesNoBinding include2;

  @NonNull
  public final NestedScrollView llNestedscroll;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final NotFindProBinding notFindPro;

  @NonNull
  public final RecyclerView recycler;

  private FragmentAddUpdateHozorMarzBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewO, @NonNull CardView cardImage, @NonNull CardView cardViewPager,
      @NonNull TextView description, @NonNull ClickYesNoBinding include2,
      @NonNull NestedScrollView llNestedscroll, @NonNull LoadingBinding loading,
      @NonNull NotFindProBinding notFindPro, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ImageViewO = ImageViewO;
    this.cardImage = cardImage;
    this.cardViewPager = cardViewPager;
    this.description = description;
    this.include2 = include2;
    this.llNestedscroll = llNestedscroll;
    this.loading = loading;
    this.notFindPro = notFindPro;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddUpdateHozorMarzBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes without a parent to produce
    // LayoutParams, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUpdateHozorMarzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a supplied parent is used only for LayoutParams, and the
    // view is added manually below.
    View root = inflater.inflate(R.layout.fragment_add_update_hozor_marz, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUpdateHozorMarzBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this labeled block with id left at the ID being tried; if
    // ll_nestedscroll is absent, for example, the search ends there, the message names
    // ll_nestedscroll, and later IDs are skipped.
    missingId: {
      id = R.id.ImageView_o;
      ImageView ImageViewO = rootView.findViewById(id);
      if (ImageViewO == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_view_pager;
      CardView cardViewPager = rootView.findViewById(id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding's bind runs on the included root before the next ID is looked up.
      ClickYesNoBinding binding_include2 = ClickYesNoBinding.bind(include2);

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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast only works if the root is a ConstraintLayout; any other type throws a
      // ClassCastException even after every view was found.
      return new FragmentAddUpdateHozorMarzBinding((ConstraintLayout) rootView, ImageViewO,
          cardImage, cardViewPager, description, binding_include2, llNestedscroll, binding_loading,
          binding_notFindPro, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message includes the full resource name of the ID
    // that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
