/*
 * Binds the progess layout, a CardView root with one ProgressBar, to typed fields. Because there
 * is only one required child, bind skips the labelled block the other bindings use and throws
 * directly when pro_b is missing.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ProgessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView lProgss;

  @NonNull
  public final ProgressBar proB;

  private ProgessBinding(@NonNull CardView rootView, @NonNull CardView lProgss,
      @NonNull ProgressBar proB) {
    this.rootView = rootView;
    this.lProgss = lProgss;
    this.proB = proB;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false, so the returned view is the CardView root that bind casts, never the
    // parent.
    View root = inflater.inflate(R.layout.progess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgessBinding bind(@NonNull View rootView) {
    // lProgss is the root itself, cast rather than looked up, so it is the same CardView that
    // getRoot returns. This cast runs before the pro_b check, so a wrong root type fails first.
    CardView lProgss = (CardView) rootView;

    ProgressBar proB = rootView.findViewById(R.id.pro_b);
    if (proB == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pro_b);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgessBinding((CardView) rootView, lProgss, proB);
  }
}
