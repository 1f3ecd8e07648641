/*
 * Holds typed references to the views of the item_adapter_main_yaran_habib layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind; bind can also be called directly on
 * an existing tree. bind checks ten child ids in a fixed order. One of them, include2, is wrapped
 * in its own ClickYesNoBinding rather than kept as a raw view. The holder is built only when every
 * lookup succeeds; otherwise bind throws, naming the first missing id.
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

public final class ItemAdapterMainYaranHabibBinding implements ViewBinding {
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

  private ItemAdapterMainYaranHabibBinding(@NonNull LinearLayout rootView,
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
    return this.rootView;
  }

  @NonNull
  public static ItemAdapterMainYaranHabibBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMainYaranHabibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below, while the parent is still passed
    // so the inflater can create matching layout params.
    View root = inflater.inflate(R.layout.item_adapter_main_yaran_habib, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMainYaranHabibBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out leaves the id of the first view that
    // returned null. Because findViewById is generic, a view of the wrong class under a matching
    // id throws ClassCastException at the assignment instead.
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
      // Found as a plain View because only the nested binding below needs its concrete type.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding is built immediately, before progress and the later views are checked,
      // so anything it throws surfaces ahead of those checks.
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

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new ItemAdapterMainYaranHabibBinding((LinearLayout) rootView, animationView, cardview,
          date, iS, img, binding_include2, progress, showAll, subject, title);
    }
    // The name comes from the id left by the failed lookup, for example the one for R.id.date when
    // animationView and cardview were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
