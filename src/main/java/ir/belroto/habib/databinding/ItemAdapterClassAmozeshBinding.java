/*
 * Gives typed access to the views of the item_adapter_class_amozesh layout. inflate builds the
 * layout and delegates to bind, and bind can also wrap a view tree that already exists. bind looks
 * up ten child ids in a fixed order and either constructs an instance holding all of them or
 * throws, naming the first id not found. The fields are final, so a binding keeps the same view
 * references for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.belroto.habib.R;

public final class ItemAdapterClassAmozeshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView clickSelected;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout iS;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout showAll;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView title;

  /**
   * Private; the only caller is bind, after each view has passed its null check.
   */
  private ItemAdapterClassAmozeshBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardview,
      @NonNull TextView clickSelected, @NonNull TextView date, @NonNull ConstraintLayout iS,
      @NonNull ImageView img, @NonNull ProgressBar progress, @NonNull ConstraintLayout showAll,
      @NonNull TextView subject, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardview = cardview;
    this.clickSelected = clickSelected;
    this.date = date;
    this.iS = iS;
    this.img = img;
    this.progress = progress;
    this.showAll = showAll;
    this.subject = subject;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterClassAmozeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterClassAmozeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_adapter_class_amozesh, parent, false);
    // Attaching is a separate step, and it requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the ten views is required, so a layout variant lacking any of them cannot be
   * bound and makes this method throw.
   */
  @NonNull
  public static ItemAdapterClassAmozeshBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block jumps to the throw on the first failed lookup while id still holds that
    // id; for example, if show_all is missing, the views after it are never searched and the
    // message names R.id.show_all.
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

      id = R.id.click_selected;
      TextView clickSelected = rootView.findViewById(id);
      if (clickSelected == null) {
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

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type, even though every lookup succeeded.
      return new ItemAdapterClassAmozeshBinding((ConstraintLayout) rootView, animationView, cardview,
          clickSelected, date, iS, img, progress, showAll, subject, title);
    }
    // Only reached through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
