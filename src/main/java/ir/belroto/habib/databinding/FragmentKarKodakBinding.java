/*
 * Wraps the fragment_kar_kodak layout as typed references to its children. inflate builds the view
 * tree and passes the root to bind. bind finds each required child by ID in a fixed order and
 * either returns an object holding them or throws for the first one missing. Three children are
 * included layouts: include2, loading and not_find_pro. Each is stored as the object returned by
 * its own binding class's bind, so callers reach their inner views through those objects.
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

public final class FragmentKarKodakBinding implements ViewBinding {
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

  private FragmentKarKodakBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentKarKodakBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must place the returned root in a hierarchy and it gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKarKodakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. Attaching, when asked for, is done
    // by addView on parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kar_kodak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKarKodakBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // Lookups follow the field order. For example, with description and recycler both absent,
      // the exception names description because the block exits at the first null.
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
      // The raw included view is given to ClickYesNoBinding, and its result is kept in include2.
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
      // The loading and not_find_pro includes are each wrapped by their own binding class in the
      // same way.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.not_find_pro;
      View notFindPro = rootView.findViewById(id);
      if (notFindPro == null) {
        break missingId;
      }
      NotFindProBinding binding_notFindPro = NotFindProBinding.bind(notFindPro);

      id = R.id.recycler;
      // findViewById is generic, so if the view under this ID is not a RecyclerView, the
      // assignment throws ClassCastException rather than the missing-view exception.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentKarKodakBinding((ConstraintLayout) rootView, ImageViewO, cardImage,
          cardViewPager, description, binding_include2, llNestedscroll, binding_loading,
          binding_notFindPro, recycler);
    }
    // id still holds the ID whose lookup came back null. Its full resource name,
    // package:type/entry, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
