/*
 * Wraps the view tree of the fragment_register_one layout and exposes nine required child views as
 * final fields. Three of those fields are nested bindings: ClickYesNoBinding over include2,
 * LoadingBinding over loading, and NotFindProBinding over not_find_pro. Both inflate methods end
 * in bind, which can also take a root that is already inflated. bind checks each id in a fixed
 * order and builds an instance only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentRegisterOneBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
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
   * Holds the ClickYesNoBinding built over the view with id include2, not that view itself.
   */
  @NonNull
  public final ClickYesNoBinding include2;

  @NonNull
  public final NestedScrollView llNestedscroll;

  /**
   * Holds the LoadingBinding built over the view with id loading, not that view itself.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final NotFindProBinding notFindPro;

  @NonNull
  public final RecyclerView recycler;

  private FragmentRegisterOneBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching is done separately below. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_register_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ImageView_o is checked first, so it is the id reported whenever it is absent, no matter
      // what else is missing.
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
      // Each nested binding is built as soon as its view is found, and it is dropped if a later
      // lookup fails.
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all nine views were found.
      return new FragmentRegisterOneBinding((ConstraintLayout) rootView, ImageViewO, cardImage,
          cardViewPager, description, binding_include2, llNestedscroll, binding_loading,
          binding_notFindPro, recycler);
    }
    // If loading and recycler are both absent, the message names loading, since it is checked
    // first. It ends with the full resource name, such as package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
