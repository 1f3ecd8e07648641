/*
 * Gives typed, non-null references to the views of the fragment_add_update_rohani_karevan layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * view by id, wraps the three included layouts in their own bindings, and only then calls the
 * private constructor. Fields are final and set once, so an instance stays tied to one tree. A
 * missing view makes bind throw rather than return a partial binding.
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

public final class FragmentAddUpdateRohaniKarevanBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; every public field below is a view or binding inside this
   * tree.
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
   * Holds the binding of the included layout rather than the raw view, so its inner views are
   * reached through it.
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

  private FragmentAddUpdateRohaniKarevanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewO, @NonNull CardView cardImage,
      @NonNull CardView cardViewPager, @NonNull TextView description,
      @NonNull ClickYesNoBinding include2, @NonNull NestedScrollView llNestedscroll,
      @NonNull LoadingBinding loading, @NonNull NotFindProBinding notFindPro,
      @NonNull RecyclerView recycler) {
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
  public static FragmentAddUpdateRohaniKarevanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUpdateRohaniKarevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, not the
    // layout root that bind needs; parent is still passed so the root gets layout params built for
    // it.
    View root = inflater.inflate(R.layout.fragment_add_update_rohani_karevan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUpdateRohaniKarevanBinding bind(@NonNull View rootView) {
    // Looks up each required view; any missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it names the view that failed and later views
    // are never searched; if card_image is absent, ImageView_o is found first and id is left at
    // R.id.card_image.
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

      // The cast assumes the root is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FragmentAddUpdateRohaniKarevanBinding((ConstraintLayout) rootView, ImageViewO,
          cardImage, cardViewPager, description, binding_include2, llNestedscroll, binding_loading,
          binding_notFindPro, recycler);
    }
    // Reached only by a break; getResourceName turns the failing id into its package:type/entry
    // name, for example one ending in id/card_image, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
