/*
 * Gives typed access to the views of the header layout. inflate builds the layout and hands its
 * root to bind, and bind can also be called on a tree that already exists. bind looks up six ids
 * in order and throws with the resource name of the first one missing. Otherwise it passes the
 * root, cast to ConstraintLayout, and the found views to the private constructor.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ImageViewHeader;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView nameHeader;

  @NonNull
  public final ConstraintLayout navHed;

  @NonNull
  public final TextView numberHeader;

  @NonNull
  public final LottieAnimationView www;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so the public
   * fields hold found views.
   */
  private HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ImageViewHeader, @NonNull ConstraintLayout con,
      @NonNull TextView nameHeader, @NonNull ConstraintLayout navHed,
      @NonNull TextView numberHeader, @NonNull LottieAnimationView www) {
    this.rootView = rootView;
    this.ImageViewHeader = ImageViewHeader;
    this.con = con;
    this.nameHeader = nameHeader;
    this.navHed = navHed;
    this.numberHeader = numberHeader;
    this.www = www;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; attaching, if
    // requested, happens separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found; for example, a missing name_header puts R.id.name_header into the error message.
    missingId: {
      id = R.id.ImageView_header;
      RoundedImageView ImageViewHeader = rootView.findViewById(id);
      if (ImageViewHeader == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.name_header;
      TextView nameHeader = rootView.findViewById(id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.nav_hed;
      ConstraintLayout navHed = rootView.findViewById(id);
      if (navHed == null) {
        break missingId;
      }

      id = R.id.number_header;
      TextView numberHeader = rootView.findViewById(id);
      if (numberHeader == null) {
        break missingId;
      }

      id = R.id.www;
      LottieAnimationView www = rootView.findViewById(id);
      if (www == null) {
        break missingId;
      }

      // The cast requires the header root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown after all lookups succeeded.
      return new HeaderBinding((ConstraintLayout) rootView, ImageViewHeader, con, nameHeader,
          navHed, numberHeader, www);
    }
    // Converts the stored numeric id to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
