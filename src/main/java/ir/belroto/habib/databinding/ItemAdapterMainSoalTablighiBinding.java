/*
 * Exposes the views of item_adapter_main_soal_tablighi, whose top element is a LinearLayout rather
 * than a ConstraintLayout. bind checks ten IDs in order. For include2, the found view is not
 * stored directly but passed to ClickYesNoBinding.bind, so this holder contains a second binding
 * object for the included layout. Every other field is a view found under its own ID. The first
 * missing one stops binding with a NullPointerException naming it.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.belroto.habib.R;

public final class ItemAdapterMainSoalTablighiBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that type, and bind's cast requires the inflated top
   * view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout iS;

  @NonNull
  public final ImageView img;

  /**
   * Holds the object returned by ClickYesNoBinding.bind for the view found under R.id.include2,
   * not that View itself.
   */
  @NonNull
  public final ClickYesNoBinding include2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout showAll;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView title;

  private ItemAdapterMainSoalTablighiBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardview,
      @NonNull TextView date, @NonNull ConstraintLayout iS, @NonNull ImageView img,
      @NonNull ClickYesNoBinding include2, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout showAll, @NonNull TextView subject, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardview = cardview;
    this.date = date;
    this.iS = iS;
    this.img = img;
    this.include2 = include2;
    this.progress = progress;
    this.showAll = showAll;
    this.subject = subject;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMainSoalTablighiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMainSoalTablighiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time; addView attaches separately and
    // throws NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.item_adapter_main_soal_tablighi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMainSoalTablighiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.i_s;
      ConstraintLayout iS = rootView.findViewById(id);
      if (iS == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include2;
      // The included view is first found as a plain View, so its presence is checked the same way
      // as every other ID before it is wrapped.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Wrapping happens in the middle of the lookup sequence, right after the null check;
      // progress and the later IDs are searched only after this call returns.
      ClickYesNoBinding binding_include2 = ClickYesNoBinding.bind(include2);

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.show_all;
      ConstraintLayout showAll = rootView.findViewById(id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Unlike the other views, the root is not reused for any public field; it is cast once to
      // LinearLayout and kept as rootView.
      return new ItemAdapterMainSoalTablighiBinding((LinearLayout) rootView, animationView, cardview,
          date, iS, img, binding_include2, progress, showAll, subject, title);
    }
    // For example, a missing show_all leaves id at R.id.show_all, after animationView through
    // progress were found and include2 was wrapped, so the message names show_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
