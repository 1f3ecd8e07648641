/*
 * Gives typed access to the views of the item_adapter_main_agents_tabel layout: a progress bar,
 * three Lottie animation views, the tabel_1 to tabel_4 views and an inner tableLayout. inflate
 * inflates the layout and passes the root to bind, which checks each child by ID in a fixed order
 * and throws on the first absent one. The root must be a ConstraintLayout; it is kept both as the
 * private root and as llLayout.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class ItemAdapterMainAgentsTabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so it is the same object getRoot() returns and is never looked up
   * or reported missing.
   */
  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LottieAnimationView star1;

  @NonNull
  public final LottieAnimationView star2;

  @NonNull
  public final LottieAnimationView star3;

  @NonNull
  public final RoundedImageView tabel1;

  @NonNull
  public final TextView tabel2;

  @NonNull
  public final ConstraintLayout tabel3;

  @NonNull
  public final ImageView tabel4;

  @NonNull
  public final ConstraintLayout tableLayout;

  private ItemAdapterMainAgentsTabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLayout, @NonNull ProgressBar progress,
      @NonNull LottieAnimationView star1, @NonNull LottieAnimationView star2,
      @NonNull LottieAnimationView star3, @NonNull RoundedImageView tabel1,
      @NonNull TextView tabel2, @NonNull ConstraintLayout tabel3, @NonNull ImageView tabel4,
      @NonNull ConstraintLayout tableLayout) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.progress = progress;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.tabel1 = tabel1;
    this.tabel2 = tabel2;
    this.tabel3 = tabel3;
    this.tabel4 = tabel4;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMainAgentsTabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMainAgentsTabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced off so the parent only supplies layout parameters; attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_main_agents_tabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMainAgentsTabelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any missing view can be reported.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The three stars are checked as star_1, star_2, star_3; if star_2 and star_3 were both
      // absent, only star_2 would appear in the message.
      id = R.id.star_1;
      LottieAnimationView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      LottieAnimationView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      LottieAnimationView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.tabel_1;
      RoundedImageView tabel1 = rootView.findViewById(id);
      if (tabel1 == null) {
        break missingId;
      }

      id = R.id.tabel_2;
      TextView tabel2 = rootView.findViewById(id);
      if (tabel2 == null) {
        break missingId;
      }

      id = R.id.tabel_3;
      // The generic findViewById result is cast to ConstraintLayout; a tabel_3 view of another
      // type throws ClassCastException rather than being reported missing.
      ConstraintLayout tabel3 = rootView.findViewById(id);
      if (tabel3 == null) {
        break missingId;
      }

      id = R.id.tabel_4;
      ImageView tabel4 = rootView.findViewById(id);
      if (tabel4 == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      ConstraintLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      return new ItemAdapterMainAgentsTabelBinding((ConstraintLayout) rootView, llLayout, progress,
          star1, star2, star3, tabel1, tabel2, tabel3, tabel4, tableLayout);
    }
    // id holds the last ID assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
