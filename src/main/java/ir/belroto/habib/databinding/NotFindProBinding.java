/*
 * Binds the not_find_pro layout, a ConstraintLayout root with a Lottie animation view from
 * com.airbnb.lottie, a ConstraintLayout and a TextView, to typed fields. MyRecyclerBinding.bind
 * calls bind here on the view it finds under not_find_pro, and inflate also delegates to it.
 * Lookups run in a fixed order, and the first missing id ends binding with a NullPointerException
 * that names that resource.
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

import ir.belroto.habib.R;

public final class NotFindProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageView5;

  @NonNull
  public final ConstraintLayout llNotFind;

  @NonNull
  public final TextView txtNotFind;

  private NotFindProBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageView5, @NonNull ConstraintLayout llNotFind,
      @NonNull TextView txtNotFind) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.llNotFind = llNotFind;
    this.txtNotFind = txtNotFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotFindProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotFindProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.not_find_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotFindProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView5;
      // The result of findViewById is cast to LottieAnimationView on assignment, so a widget of a
      // different type under imageView5 throws ClassCastException rather than taking the null
      // branch.
      LottieAnimationView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ll_not_find;
      ConstraintLayout llNotFind = rootView.findViewById(id);
      if (llNotFind == null) {
        break missingId;
      }

      id = R.id.txt_not_find;
      TextView txtNotFind = rootView.findViewById(id);
      if (txtNotFind == null) {
        break missingId;
      }

      // The root is cast only after all three children have been found. A root that is not a
      // ConstraintLayout therefore fails here and not earlier.
      return new NotFindProBinding((ConstraintLayout) rootView, imageView5, llNotFind, txtNotFind);
    }
    // For example, if ll_not_find is the only id absent, imageView5 passes, the break leaves id at
    // ll_not_find, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
