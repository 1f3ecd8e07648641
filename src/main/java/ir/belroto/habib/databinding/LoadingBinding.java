/*
 * Binds the loading layout: inflate creates it, and bind resolves floa and textView1 under the
 * root and wraps them, together with the root, in a LoadingBinding. The loading field needs no
 * lookup, and a missing view ends bind with a NullPointerException naming its id.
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

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView floa;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView textView1;

  private LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView floa,
      @NonNull ConstraintLayout loading, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.floa = floa;
    this.loading = loading;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; it must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * loading and rootView hold the same object, cast separately; a top view that is not a
   * ConstraintLayout fails with ClassCastException after floa is found but before textView1 is
   * looked up.
   */
  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.floa;
      LottieAnimationView floa = rootView.findViewById(id);
      if (floa == null) {
        break missingId;
      }

      // The root itself is the "loading" layout.
      ConstraintLayout loading = (ConstraintLayout) rootView;

      // Because loading needs no lookup, id moves straight from floa to textView1, and a missing
      // textView1 is reported under its own id.
      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new LoadingBinding((ConstraintLayout) rootView, floa, loading, textView1);
    }
    // Reached only through a break; the name comes from the id assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
