/*
 * Wraps the fragment_main_barcode layout, which has two required children: a Lottie animation and
 * a code-scanner view. inflate builds the tree and hands the root to bind. bind finds both by ID
 * and returns them with the root, or throws naming whichever one was missing first.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.budiyev.android.codescanner.CodeScannerView;

import ir.belroto.habib.R;

public final class FragmentMainBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewIntro;

  @NonNull
  public final CodeScannerView scannerView;

  private FragmentMainBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewIntro, @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.animationViewIntro = animationViewIntro;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root and it has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is left to addView. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBarcodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it below.
    int id;
    missingId: {
      // The animation is checked first. If both children are absent, the exception names
      // animationView_intro.
      id = R.id.animationView_intro;
      LottieAnimationView animationViewIntro = rootView.findViewById(id);
      if (animationViewIntro == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups have succeeded.
      return new FragmentMainBarcodeBinding((ConstraintLayout) rootView, animationViewIntro,
          scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
