/*
 * Holds direct references to the views of the item_adapter_sessions layout, whose root is a
 * LinearLayout. A caller either inflates the layout through one of the inflate overloads or hands
 * an already inflated view to bind. Both paths end in bind, which looks up nine child views by ID
 * and builds an instance only when every one is found. All references are final, so a binding
 * keeps the views that existed when bind ran.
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

public final class ItemAdapterSessionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that type.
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

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout showAll;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView title;

  private ItemAdapterSessionsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardview,
      @NonNull TextView date, @NonNull ConstraintLayout iS, @NonNull ImageView img,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout showAll,
      @NonNull TextView subject, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardview = cardview;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching stays false here and is done by hand below, which makes inflate return the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_adapter_sessions, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSessionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first view not found. Checks run in field order, so if both date and img are
    // absent the error names date.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child lookup succeeded.
      return new ItemAdapterSessionsBinding((LinearLayout) rootView, animationView, cardview, date,
          iS, img, progress, showAll, subject, title);
    }
    // Converts the numeric ID to its resource name so the message says which view is absent: a
    // missing date yields "Missing required view with ID: " followed by the full resource name of
    // R.id.date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
