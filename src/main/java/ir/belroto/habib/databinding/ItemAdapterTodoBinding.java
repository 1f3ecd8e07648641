/*
 * Binds the item_adapter_todo layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate overloads create the view tree and pass it to bind. bind finds six children by ID,
 * reuses the root itself as splashConstraint, and throws if any child is absent. imageView9 is
 * held as a plain View, so callers get only View methods on it unless they cast.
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
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ir.belroto.habib.R;

public final class ItemAdapterTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewIntro;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final View imageView9;

  @NonNull
  public final ConstraintLayout lay1;

  /**
   * Refers to the same object that getRoot returns; bind fills it without a lookup.
   */
  @NonNull
  public final ConstraintLayout splashConstraint;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  private ItemAdapterTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewIntro, @NonNull DotsIndicator dotsIndicator,
      @NonNull View imageView9, @NonNull ConstraintLayout lay1,
      @NonNull ConstraintLayout splashConstraint, @NonNull TextView title, @NonNull TextView txt) {
    this.rootView = rootView;
    this.animationViewIntro = animationViewIntro;
    this.dotsIndicator = dotsIndicator;
    this.imageView9 = imageView9;
    this.lay1 = lay1;
    this.splashConstraint = splashConstraint;
    this.title = title;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params for it, while false keeps the
    // inflater from adding it; addView below does that only on request.
    View root = inflater.inflate(R.layout.item_adapter_todo, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterTodoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, the failing ID is known for the
    // message below; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.animationView_intro;
      LottieAnimationView animationViewIntro = rootView.findViewById(id);
      if (animationViewIntro == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imageView9;
      View imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      // The root is used as is instead of being searched for, so this entry can never trigger the
      // missing-view error. It still fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout splashConstraint = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new ItemAdapterTodoBinding((ConstraintLayout) rootView, animationViewIntro,
          dotsIndicator, imageView9, lay1, splashConstraint, title, txt);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
