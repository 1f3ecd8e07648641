/*
 * Binds the navigation layout, whose root is a Material NavigationView, to typed fields for its
 * images, three ConstraintLayouts, a RecyclerView, a title TextView and an included header. Both
 * inflate overloads end in bind. bind runs eight child lookups in a fixed order, stops at the
 * first one missing, and reports that view's resource name in a NullPointerException. navView is
 * never looked up: it is the root itself, so the same object is held in both rootView and navView.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import ir.belroto.habib.R;

public final class NavigationBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  /**
   * imgI and imgi differ only in case, and they are bound from two different ids, img_i and imgi
   * respectively. Renaming either id in the layout changes which field is affected.
   */
  @NonNull
  public final ImageView imgI;

  @NonNull
  public final ImageView imgi;

  @NonNull
  public final HeaderBinding include6;

  @NonNull
  public final ConstraintLayout lExit;

  @NonNull
  public final ConstraintLayout lParent;

  @NonNull
  public final ConstraintLayout llImage;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerNav;

  @NonNull
  public final TextView title;

  private NavigationBinding(@NonNull NavigationView rootView, @NonNull ImageView imgI,
      @NonNull ImageView imgi, @NonNull HeaderBinding include6, @NonNull ConstraintLayout lExit,
      @NonNull ConstraintLayout lParent, @NonNull ConstraintLayout llImage,
      @NonNull NavigationView navView, @NonNull RecyclerView recyclerNav,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgI = imgI;
    this.imgi = imgi;
    this.include6 = include6;
    this.lExit = lExit;
    this.lParent = lParent;
    this.llImage = llImage;
    this.navView = navView;
    this.recyclerNav = recyclerNav;
    this.title = title;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    // Returns the same NavigationView that navView holds, so callers get the root already typed
    // and need no cast.
    return rootView;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the layout's root rather than the
    // parent. Attaching, when asked for, is done afterwards with addView.
    View root = inflater.inflate(R.layout.navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_i;
      ImageView imgI = rootView.findViewById(id);
      if (imgI == null) {
        break missingId;
      }

      id = R.id.imgi;
      ImageView imgi = rootView.findViewById(id);
      if (imgi == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      // The view found under include6 is wrapped in a HeaderBinding, so the header's children are
      // reached through that binding and not by id from this root.
      HeaderBinding binding_include6 = HeaderBinding.bind(include6);

      id = R.id.l_exit;
      ConstraintLayout lExit = rootView.findViewById(id);
      if (lExit == null) {
        break missingId;
      }

      id = R.id.l_parent;
      ConstraintLayout lParent = rootView.findViewById(id);
      if (lParent == null) {
        break missingId;
      }

      id = R.id.ll_image;
      ConstraintLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root is not a NavigationView
      // throws ClassCastException here, after the earlier lookups have already passed.
      NavigationView navView = (NavigationView) rootView;

      id = R.id.recycler_nav;
      RecyclerView recyclerNav = rootView.findViewById(id);
      if (recyclerNav == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NavigationBinding((NavigationView) rootView, imgI, imgi, binding_include6, lExit,
          lParent, llImage, navView, recyclerNav, title);
    }
    // id holds whichever lookup broke out of the block. For example, with only recycler_nav
    // absent, every lookup before it passes and recycler_nav is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
