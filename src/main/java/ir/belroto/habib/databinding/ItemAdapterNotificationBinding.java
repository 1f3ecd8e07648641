/*
 * Holds typed references to the views of the item_adapter_notification layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind; bind can also take an existing
 * tree. bind checks nine child ids in a fixed order and builds the holder only when all are found.
 * Otherwise it throws, naming the first missing id.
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

public final class ItemAdapterNotificationBinding implements ViewBinding {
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

  private ItemAdapterNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardview,
      @NonNull TextView date, @NonNull ConstraintLayout iS, @NonNull ImageView img,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout showAll, @NonNull TextView subject,
      @NonNull TextView title) {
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
    return this.rootView;
  }

  @NonNull
  public static ItemAdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachment is always refused here.
    // The manual attach below throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_adapter_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break target lets every failed lookup share one error path, which uses the last value
    // written to id.
    missingId: {
      id = R.id.animationView;
      // findViewById is generic, so a view with this id but another class throws
      // ClassCastException at this assignment and never reaches the null check.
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

      // The LinearLayout cast runs only after all nine lookups pass, so a root of the wrong type
      // fails last, with ClassCastException.
      return new ItemAdapterNotificationBinding((LinearLayout) rootView, animationView, cardview,
          date, iS, img, progress, showAll, subject, title);
    }
    // For example, if subject is absent but all earlier ids resolve, id holds R.id.subject and the
    // message names it; title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
