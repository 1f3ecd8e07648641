/*
 * Binds the item_questions layout, rooted at a LinearLayout, to six child views. Inflating new
 * views and binding existing ones both end in bind. bind searches the children in field order and
 * builds the instance only if all are present; otherwise it throws with the name of the first
 * absent ID.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ItemQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout iS;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout showAll;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView title;

  private ItemQuestionsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ConstraintLayout iS, @NonNull ImageView img, @NonNull ConstraintLayout showAll,
      @NonNull TextView subject, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iS = iS;
    this.img = img;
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
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params while
    // returning the root itself.
    View root = inflater.inflate(R.layout.item_questions, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only on request; the parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction; id then holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemQuestionsBinding((LinearLayout) rootView, cardview, iS, img, showAll, subject,
          title);
    }
    // getResourceName turns the ID into its full resource name so the message identifies the view,
    // for instance the name of R.id.show_all when showAll is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
